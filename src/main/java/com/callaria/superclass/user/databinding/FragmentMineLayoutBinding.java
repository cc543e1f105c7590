/*
 * Binds the views of the fragment_mine_layout layout to typed fields. inflate creates the view
 * tree and hands its root to bind. bind looks up six child views by id and passes them, with the
 * root, to the private constructor. Every method first checks the static $ic interceptor; when it
 * is set and returns a result, that result is used and the method's own body is skipped. getRoot
 * gives back the RelativeLayout root that bind assumed the passed view to be.
 */
package com.callaria.superclass.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.valdenix.cmstemplate.ui.CMSPage;
import com.valdenix.subject.ui.view.BottomFloatView;
import com.callaria.superclass.user.FadingScrollViewV2;
import com.callaria.superclass.user.R;
import com.callaria.superclass.user.ui.view.MineLoginHeader;
import com.callaria.superclass.user.ui.view.MinePageHeader;

public final class FragmentMineLayoutBinding implements ViewBinding {
    /**
     * Shared static hook read at the start of every method here; while it stays null, each method
     * runs its own body.
     */
    public static Interceptable $ic;
    @NonNull
    public BottomFloatView bottomFloatView;
    @NonNull
    public CMSPage mineHomeContent;
    @NonNull
    public MineLoginHeader mineLoginHeader;
    @NonNull
    public MinePageHeader minePageHeader;
    @NonNull
    public FadingScrollViewV2 mysuperhighNestedScrollView;
    @NonNull
    public RelativeLayout rootView;
    @NonNull
    public AppCompatImageView viewBackground;
    public transient FieldHolder $fh;

    private FragmentMineLayoutBinding(@NonNull RelativeLayout rootView, @NonNull BottomFloatView bottomFloatView, @NonNull CMSPage mineHomeContent, @NonNull MineLoginHeader mineLoginHeader, @NonNull MinePageHeader minePageHeader, @NonNull FadingScrollViewV2 mysuperhighNestedScrollView, @NonNull AppCompatImageView viewBackground) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            newInitContext.initArgs = new Object[]{rootView, bottomFloatView, mineHomeContent, mineLoginHeader, minePageHeader, mysuperhighNestedScrollView, viewBackground};
            interceptable.invokeUnInit(65536, newInitContext);
            int flag = newInitContext.flag;
            // When the interceptor sets bit 1 of the flag, it runs the init body with this
            // instance and the constructor returns early, so the field assignments below are
            // skipped.
            if ((flag & 1) != 0) {
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        // Fields are assigned exactly as bind found the views, so each holds the child matching
        // its layout id.
        this.rootView = rootView;
        this.bottomFloatView = bottomFloatView;
        this.mineHomeContent = mineHomeContent;
        this.mineLoginHeader = mineLoginHeader;
        this.minePageHeader = minePageHeader;
        this.mysuperhighNestedScrollView = mysuperhighNestedScrollView;
        this.viewBackground = viewBackground;
    }

    @NonNull
    public static FragmentMineLayoutBinding bind(@NonNull View view) {
        InterceptResult result;
        Interceptable interceptable = $ic;
        // A non-null intercept result replaces the whole lookup, and its objValue is cast straight
        // to this binding type.
        if (interceptable != null && (result = interceptable.invokeL(65537, null, view)) != null) {
            return (FragmentMineLayoutBinding) result.objValue;
        }
        // id always holds the id currently being looked up, so a failed lookup leaves the id of
        // the first missing view for the error below.
        int id = R.id.bottom_float_view;
        BottomFloatView bottomFloatView = (BottomFloatView) ViewBindings.findChildViewById(view, id);
        if (bottomFloatView != null) {
            id = R.id.mine_home_content;
            CMSPage mineHomeContent = (CMSPage) ViewBindings.findChildViewById(view, id);
            if (mineHomeContent != null) {
                id = R.id.mine_login_header;
                MineLoginHeader mineLoginHeader = (MineLoginHeader) ViewBindings.findChildViewById(view, id);
                if (mineLoginHeader != null) {
                    id = R.id.mine_page_header;
                    MinePageHeader minePageHeader = (MinePageHeader) ViewBindings.findChildViewById(view, id);
                    if (minePageHeader != null) {
                        id = R.id.mysuperhigh_nestedScrollView;
                        FadingScrollViewV2 mysuperhighNestedScrollView = (FadingScrollViewV2) ViewBindings.findChildViewById(view, id);
                        if (mysuperhighNestedScrollView != null) {
                            id = R.id.view_background;
                            AppCompatImageView viewBackground = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                            if (viewBackground != null) {
                                // The cast assumes the bound view is the layout's RelativeLayout
                                // root; passing any other view type throws ClassCastException.
                                return new FragmentMineLayoutBinding((RelativeLayout) view, bottomFloatView, mineHomeContent, mineLoginHeader, minePageHeader, mysuperhighNestedScrollView, viewBackground);
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first failed lookup. For example, if bottom_float_view and
        // mine_home_content are found but mine_login_header is not, id still holds
        // R.id.mine_login_header and that resource name goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentMineLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        InterceptResult result;
        Interceptable interceptable = $ic;
        if (interceptable == null || (result = interceptable.invokeL(65538, null, layoutInflater)) == null) {
            // Delegates with no parent and no attachment, so the inflated root gets no layout
            // params from a parent.
            return inflate(layoutInflater, null, false);
        }
        return (FragmentMineLayoutBinding) result.objValue;
    }

    @NonNull
    public static FragmentMineLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        InterceptResult result;
        Interceptable interceptable = $ic;
        if (interceptable != null && (result = interceptable.invokeLLZ(65539, null, layoutInflater, viewGroup, attachToParent)) != null) {
            return (FragmentMineLayoutBinding) result.objValue;
        }
        // Inflating with attachToRoot false lets the parent supply layout params without adding
        // the view. The view is added below only when attachToParent is true, and then viewGroup
        // must be non-null.
        View root = layoutInflater.inflate(R.layout.fragment_mine_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // Binding runs after any attachment, so a missing child view throws even though the root
        // may already be added to viewGroup.
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        InterceptResult result;
        Interceptable interceptable = $ic;
        // Returns the stored root unless the interceptor supplies a replacement object.
        return (interceptable == null || (result = interceptable.invokeV(1048577, this)) == null) ? this.rootView : (RelativeLayout) result.objValue;
    }
}
