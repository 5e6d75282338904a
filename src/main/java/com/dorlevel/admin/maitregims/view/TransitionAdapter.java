package com.dorlevel.admin.maitregims.view;

import android.transition.Transition;

/**
 * Transition listener whose methods do nothing, so that a caller overrides only the one it needs.
 */
public abstract class TransitionAdapter implements Transition.TransitionListener {

    @Override
    public void onTransitionStart(Transition transition) {
    }

    @Override
    public void onTransitionEnd(Transition transition) {
    }

    @Override
    public void onTransitionCancel(Transition transition) {
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }

    @Override
    public void onTransitionResume(Transition transition) {
    }
}
