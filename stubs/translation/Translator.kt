// Stand-in for the online translation service behind the translate page, which is not to be had
// here and whose model is not rebuilt. It translates word by word between Chinese and English from
// a small glossary; words it does not know pass through unchanged.
package translation

object Translator {

    private val glossary = listOf(
        "你好" to "hello", "世界" to "world", "扫描" to "scan", "文字" to "text", "识别" to "recognition",
        "翻译" to "translate", "图片" to "picture", "文件" to "file", "测试" to "test", "我们" to "we",
        "欢迎" to "welcome", "谢谢" to "thanks", "中国" to "China", "手机" to "phone", "今天" to "today",
        "天气" to "weather", "很好" to "good", "学习" to "study", "工作" to "work", "朋友" to "friend"
    )
    private val chineseToEnglish = glossary.toMap()
    private val englishToChinese = glossary.associate { (zh, en) -> en.lowercase() to zh }

    /** Translates text from one language name to another; only 中文 and 英文 are known. */
    fun translate(text: String, from: String, to: String): String = when {
        from == to -> text
        from == "中文" && to == "英文" -> toEnglish(text)
        from == "英文" && to == "中文" -> Regex("[A-Za-z]+").replace(text) { englishToChinese[it.value.lowercase()] ?: it.value }
        else -> text
    }

    private fun toEnglish(text: String): String {
        val words = mutableListOf<String>()
        var i = 0
        while (i < text.length) {
            val word = chineseToEnglish.keys.firstOrNull { text.startsWith(it, i) }
            if (word != null) {
                words.add(chineseToEnglish.getValue(word))
                i += word.length
            } else if (text[i].isWhitespace()) {
                i++
            } else {
                val end = (i + 1 until text.length).firstOrNull { j -> text[j].isWhitespace() || chineseToEnglish.keys.any { text.startsWith(it, j) } } ?: text.length
                words.add(text.substring(i, end))
                i = end
            }
        }
        return words.joinToString(" ")
    }
}
