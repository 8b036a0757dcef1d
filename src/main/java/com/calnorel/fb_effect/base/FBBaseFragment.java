/*
 * Subclasses supply a layout id and an initView hook. The root view is kept, so findViewById works
 * between onCreateView and onDestroyView.
 */
package com.calnorel.fb_effect.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hwangjr.rxbus.RxBus;

/**
 * Inflates getLayoutId(), hands the view to initView and keeps the fragment on the bus while its
 * views exist.
 */
public abstract class FBBaseFragment extends Fragment {

    private View rootView;

    protected abstract int getLayoutId();

    protected abstract void initView(View view, Bundle savedInstanceState);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before registering, so no bus event can reach the fragment before its
        // views are set up.
        initView(view, savedInstanceState);
        RxBus.get().register(this);
    }

    @Override
    public void onDestroyView() {
        RxBus.get().unregister(this);
        super.onDestroyView();
        // Once rootView is cleared, findViewById throws NullPointerException; bus registration and
        // rootView share the same view lifetime.
        rootView = null;
    }

    protected <T extends View> T findViewById(int id) {
        return rootView.findViewById(id);
    }

}
