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

/**
 * Binding for R.layout.fragment_mine_layout. It holds the root RelativeLayout and six child views,
 * and only bind() creates instances, after every lookup has succeeded.
 */
public final class FragmentMineLayoutBinding implements ViewBinding {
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

    private FragmentMineLayoutBinding(@NonNull RelativeLayout relativeLayout, @NonNull BottomFloatView bottomFloatView, @NonNull CMSPage cMSPage, @NonNull MineLoginHeader mineLoginHeader, @NonNull MinePageHeader minePageHeader, @NonNull FadingScrollViewV2 fadingScrollViewV2, @NonNull AppCompatImageView appCompatImageView) {
        // If $ic is set and its flag has bit 1 on, the interceptor runs the init body and this
        // constructor returns before assigning any field.
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] objArr = {relativeLayout, bottomFloatView, cMSPage, mineLoginHeader, minePageHeader, fadingScrollViewV2, appCompatImageView};
            newInitContext.initArgs = objArr;
            interceptable.invokeUnInit(65536, newInitContext);
            int i = newInitContext.flag;
            if ((i & 1) != 0) {
                int i2 = i & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        this.rootView = relativeLayout;
        this.bottomFloatView = bottomFloatView;
        this.mineHomeContent = cMSPage;
        this.mineLoginHeader = mineLoginHeader;
        this.minePageHeader = minePageHeader;
        this.mysuperhighNestedScrollView = fadingScrollViewV2;
        this.viewBackground = appCompatImageView;
    }

    @NonNull
    public static FragmentMineLayoutBinding bind(@NonNull View view) {
        InterceptResult invokeL;
        String str;
        Interceptable interceptable = $ic;
        // A non-null result from the interceptor replaces the whole lookup, including its
        // missing-view check.
        if (interceptable != null && (invokeL = interceptable.invokeL(65537, null, view)) != null) {
            return (FragmentMineLayoutBinding) invokeL.objValue;
        }
        // i always holds the id currently being looked up, so a failed lookup leaves the id of the
        // first missing view for the error below.
        int i = R.id.bottom_float_view;
        BottomFloatView bottomFloatView = (BottomFloatView) ViewBindings.findChildViewById(view, i);
        if (bottomFloatView != null) {
            i = R.id.mine_home_content;
            CMSPage cMSPage = (CMSPage) ViewBindings.findChildViewById(view, i);
            if (cMSPage != null) {
                i = R.id.mine_login_header;
                MineLoginHeader mineLoginHeader = (MineLoginHeader) ViewBindings.findChildViewById(view, i);
                if (mineLoginHeader != null) {
                    i = R.id.mine_page_header;
                    MinePageHeader minePageHeader = (MinePageHeader) ViewBindings.findChildViewById(view, i);
                    if (minePageHeader != null) {
                        i = R.id.mysuperhigh_nestedScrollView;
                        FadingScrollViewV2 fadingScrollViewV2 = (FadingScrollViewV2) ViewBindings.findChildViewById(view, i);
                        if (fadingScrollViewV2 != null) {
                            i = R.id.view_background;
                            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                            if (appCompatImageView != null) {
                                // The view passed in must itself be a RelativeLayout, or this cast
                                // throws ClassCastException.
                                return new FragmentMineLayoutBinding((RelativeLayout) view, bottomFloatView, cMSPage, mineLoginHeader, minePageHeader, fadingScrollViewV2, appCompatImageView);
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. The message names the first missing id, and later
        // ids are never checked.
        str = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    @NonNull
    public static FragmentMineLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable == null || (invokeL = interceptable.invokeL(65538, null, layoutInflater)) == null) {
            return inflate(layoutInflater, null, false);
        }
        return (FragmentMineLayoutBinding) invokeL.objValue;
    }

    @NonNull
    public static FragmentMineLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        InterceptResult invokeLLZ;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLLZ = interceptable.invokeLLZ(65539, null, layoutInflater, viewGroup, z)) != null) {
            return (FragmentMineLayoutBinding) invokeLLZ.objValue;
        }
        // Inflating with attachToRoot false lets the parent supply layout params without adding
        // the view. The view is added below only when z is true, and then viewGroup must be
        // non-null.
        View inflate = layoutInflater.inflate(R.layout.fragment_mine_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        // Returns rootView unless the interceptor returns a result.
        return (interceptable == null || (invokeV = interceptable.invokeV(1048577, this)) == null) ? this.rootView : (RelativeLayout) invokeV.objValue;
    }
}
