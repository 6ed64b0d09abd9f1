// Stand-in for the TopOn ad SDK's native-ad container (com.anythink), which no package registry
// serves: a plain FrameLayout that stays empty while ads are off.
package com.anythink.nativead.api

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ATNativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
