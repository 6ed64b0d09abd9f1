/*
 * Turns the two language indexes into names and translates the source text once, while the view
 * model is being built.
 */
package com.ixbedor.scan.module.translate

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.ahzy.base.arch.BaseViewModel
import translation.Translator

/** The source text and its translation between the two languages the page was opened with. */
class TranslateViewModel(app: Application, arguments: Bundle?) : BaseViewModel(app) {

    /**
     * Bundle.getInt yields 0 for a missing key, and the elvis covers a null Bundle, so either way
     * index 0 is used.
     */
    val fromLanguage = MutableLiveData(language(arguments?.getInt(TranslateFragment.FROM) ?: 0))
    val toLanguage = MutableLiveData(language(arguments?.getInt(TranslateFragment.TO) ?: 0))
    val source = MutableLiveData(arguments?.getString(TranslateFragment.TEXT).orEmpty())
    /**
     * Must stay below the three fields above, because Kotlin runs property initializers in order
     * and this line reads their values.
     */
    val translation = MutableLiveData(Translator.translate(source.value!!, fromLanguage.value!!, toLanguage.value!!))

    /**
     * An index outside the list, such as 2 with two entries, falls back to the first entry.
     */
    private fun language(index: Int) = LANGUAGES.getOrElse(index) { LANGUAGES[0] }

    companion object {
        /** The same list, in the same order, as the scan page's spinners. */
        val LANGUAGES = listOf("中文", "英文")
    }
}
