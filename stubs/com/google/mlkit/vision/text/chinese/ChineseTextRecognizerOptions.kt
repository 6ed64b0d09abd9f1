// Stand-in for ML Kit's Chinese text-recognition options (com.google.mlkit), which Maven Central
// does not serve: asks for Chinese and Latin script.
package com.google.mlkit.vision.text.chinese

class ChineseTextRecognizerOptions private constructor(val languages: String) {

    class Builder {
        fun build(): ChineseTextRecognizerOptions = ChineseTextRecognizerOptions("chi_sim+eng")
    }
}
