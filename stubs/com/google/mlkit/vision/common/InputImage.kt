// Stand-in for ML Kit's InputImage (com.google.mlkit), which Maven Central does not serve: holds
// the picture handed to the text recognizer.
package com.google.mlkit.vision.common

import android.graphics.Bitmap

class InputImage private constructor(val bitmap: Bitmap, val rotationDegrees: Int) {

    companion object {
        /**
         * Any rotationDegrees is kept here, while ML Kit throws IllegalArgumentException for
         * values other than 0, 90, 180 or 270.
         */
        @JvmStatic
        fun fromBitmap(bitmap: Bitmap, rotationDegrees: Int): InputImage = InputImage(bitmap, rotationDegrees)
    }
}
