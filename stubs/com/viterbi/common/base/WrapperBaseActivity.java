package com.viterbi.common.base;

/**
 * Stand-in for the maker's base activity with a title bar, of com.viterbi.common, which is not
 * served: the title shows on the page's action bar.
 */
public abstract class WrapperBaseActivity<VB, P extends b_2> extends BaseActivity<VB, P> {
    public void initToolBar(String title) {
        setTitle(title);
    }
}
