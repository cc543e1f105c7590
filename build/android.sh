#!/usr/bin/env bash
# Android build step that Maven has no plugin for: unpacks the AARs that the dependency plugin copied to
# target/aar onto the class path (target/classes), then runs Debian's aapt over the app's resources and
# the AARs' resources. It writes R for the app, for theme/widget/resource and for each AAR's package to
# target/generated-sources/r, and the linked resources (read by Robolectric) to target/app-resources.ap_.
set -euo pipefail
cd "$(dirname "$0")/.."
aars=target/aar
mkdir -p target/classes target/generated-sources/r
res_args=()
packages=theme:widget:resource
for aar in "$aars"/*.aar; do
    dir="${aar%.aar}"
    rm -rf "$dir" && mkdir -p "$dir"
    (cd "$dir" && jar xf "../$(basename "$aar")")
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && (cd target/classes && jar xf "../../$jar" && rm -rf META-INF/MANIFEST.MF)
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        # aapt (v1) knows ids only as <item type="id">, and Debian's framework (API 29) has no android:lStar
        sed -i -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
            -e '/<attr name="android:lStar"\/>/d' "$dir"/res/values*/*.xml
        res_args+=(-S "$dir/res")
        packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)"
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
    -F target/app-resources.ap_ --extra-packages "$packages"
