package com.bytedance.sdk.openadsdk.core.ugeno.template

import com.bytedance.sdk.openadsdk.core.model.TemplateContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class TemplateJsonProviderTest {
    private val provider = TemplateJsonProvider()

    @Test
    fun indexPicksTheTemplate() {
        val row = provider.getTemplate(TemplateContext(), 0, 4)
        assertTrue(row.contains("convertViewShowPlayButtonFrame_6cf38b"))
        assertTrue(row.contains("\"sdk_version\": \"2.0.0\""))
        // Any index without its own branch falls to the default row template, whatever the type.
        val fallback = provider.getTemplate(TemplateContext(), 4, 7)
        assertTrue(fallback.contains("_0e525b"))
        assertEquals(fallback, provider.getTemplate(TemplateContext(), 15, -1))
    }
}
