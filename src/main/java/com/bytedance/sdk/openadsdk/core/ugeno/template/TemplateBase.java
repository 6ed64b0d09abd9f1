/*
 * Declares the one lookup that providers implement, returning template text chosen by type and
 * index.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.template;

import com.bytedance.sdk.openadsdk.core.model.TemplateContext;

/** A source of built-in template JSON. */
public abstract class TemplateBase {

    public abstract String getTemplate(TemplateContext context, int type, int index);
}
