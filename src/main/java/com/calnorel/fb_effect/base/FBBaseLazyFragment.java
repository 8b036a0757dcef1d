package com.calnorel.fb_effect.base;

/**
 * Calls onFragmentStartLazy() each time the page starts being shown (onResume; a pager resumes
 * only its current page).
 */
public abstract class FBBaseLazyFragment extends FBBaseFragment {

    @Override
    public void onResume() {
        super.onResume();
        onFragmentStartLazy();
    }

    protected void onFragmentStartLazy() {
    }

}
