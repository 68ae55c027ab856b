package com.prilania.musicedit.databinding;

import android.view.View;

/**
 * Binding of layout vbv_activity_template, written by hand in place of the generated one; the page
 * looks up none of its views.
 */
public class VbvActivityTemplateBinding {
    /**
     * Keep this one-View constructor: the base activity builds bindings through it by reflection.
     */
    public VbvActivityTemplateBinding(View root) {
    }
}
