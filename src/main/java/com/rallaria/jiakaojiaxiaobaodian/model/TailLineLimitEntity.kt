package com.rallaria.jiakaojiaxiaobaodian.model

data class TailLineLimitEntity(
    val status: Int,
    val msg: String,
    val result: ResultEntity
) {
        // Joins the entries with line breaks, no break after the last one
        fun getTailLineLimitTime(time: List<String>): String {
            var time1 = ""
                for ((i, s) in time.withIndex()) {
                    // Only entries before the last get "\n"; ["a","b"] gives "a\nb", an empty list
                    // gives "".
                    if (i < time.size - 1) {
                        time1 += s + "\n"
                    } else {
                        time1+=s
                    }
                }
            return time1

        }

}
