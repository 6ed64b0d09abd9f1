/*
 * Maps the six page constants to the start function of the matching tool fragment, handing on the
 * caller's object unchanged.
 */
package com.ixbedor.commontool.start

import com.ixbedor.commontool.tool.decibel.DecibelMeasureFragment
import com.ixbedor.commontool.tool.flashlight.FlashLightFragment
import com.ixbedor.commontool.tool.glass.GlassFragment
import com.ixbedor.commontool.tool.level.LevelMeasureFragment
import com.ixbedor.commontool.tool.protractor.ProtractorFragment
import com.ixbedor.commontool.tool.ruler.RulerFragment

/** The tool pages and the one way to open them. */
object Tool {
    /** 量角器 */
    const val PAGE_LIANG_JIAO_QI = 1
    /** 水平仪 */
    const val PAGE_SHUI_PING_YI = 2
    /** 手电筒 */
    const val PAGE_SHOU_DIAN_TONG = 3
    /** 分贝仪 */
    const val PAGE_FEN_BEI_YI = 4
    /** 放大镜 */
    const val PAGE_FANG_DA_JING = 5
    /** 直尺 */
    const val PAGE_ZHI_CHI = 6

    /** Opens the tool page from a Fragment, an Activity or a Context. */
    fun start(any: Any, page: Int) {
        // A page value outside 1 to 6 matches no branch, so the call does nothing and raises no
        // error.
        when (page) {
            PAGE_LIANG_JIAO_QI -> ProtractorFragment.start(any)
            PAGE_SHUI_PING_YI -> LevelMeasureFragment.start(any)
            PAGE_SHOU_DIAN_TONG -> FlashLightFragment.start(any)
            PAGE_FEN_BEI_YI -> DecibelMeasureFragment.start(any)
            PAGE_FANG_DA_JING -> GlassFragment.start(any)
            PAGE_ZHI_CHI -> RulerFragment.start(any)
        }
    }
}
