/*
 * Checks how getTemplate picks a template: the type chooses a family and the index chooses an
 * entry in it. Each case is recognised by a marker string in the returned text.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.template

import com.bytedance.sdk.openadsdk.core.model.TemplateContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class TemplateJsonProviderTest {
    private val provider = TemplateJsonProvider()

    @Test
    fun typePicksTheFamilyAndIndexTheEntry() {
        assertTrue(provider.getTemplate(TemplateContext(), 15, 1).contains("line_layout"))
        assertTrue(provider.getTemplate(TemplateContext(), 5, 4).contains("bottom_left_container"))
        assertTrue(provider.getTemplate(TemplateContext(), 166, 1).contains("coupon_bg"))
        assertTrue(provider.getTemplate(TemplateContext(), 2, 0).contains("0a961a"))
        // An index outside the family gets the type's own layout.
        val row = provider.getTemplate(TemplateContext(), 4, 7)
        assertTrue(row.contains("convertViewShowPlayButtonFrame_6cf38b"))
        assertTrue(row.contains("\"sdk_version\": \"2.0.0\""))
        // Type 7 with index -1 and type 0 with index 3 return the same text, so both fall back to
        // one default template.
        val fallback = provider.getTemplate(TemplateContext(), 7, -1)
        assertTrue(fallback.contains("_0e525b"))
        assertEquals(fallback, provider.getTemplate(TemplateContext(), 0, 3))
    }
}
