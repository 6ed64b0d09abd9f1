package com.bytedance.sdk.openadsdk.core.model;

/** What a template is asked for; the template providers take it but read nothing from it. */
public class TemplateContext {
}
