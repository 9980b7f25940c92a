package com.welnomex.app.data.content

import com.welnomex.app.data.model.Lesson
import com.welnomex.app.data.model.LessonExample
import com.welnomex.app.data.model.LessonSection
import com.welnomex.app.data.model.QuizQuestion
import com.welnomex.app.data.model.QuizType
import com.welnomex.app.data.model.WordAnalysis

/**
 * Lesson data for the "menengah" level. Each private function has an expression body, so every
 * call builds a new Lesson with new lists. The same rules hold in all four lessons. The numeric id
 * suffix matches `order` ("m3" has order 3). Quiz ids take the form lesson id + "q" + a running
 * number. The second QuizQuestion argument repeats the lesson id. The integer after the options
 * list is a zero-based index into that list, and each explanation names that option. For example,
 * in m3q1 the index 2 picks "Isim Ma'rifah". Reordering or inserting options means updating that
 * index too. Content lines start at column zero, so trimIndent only drops the blank first and last
 * lines and removes no indentation. This holds even where the closing quotes are indented. Any
 * leading spaces typed inside the text stay in the displayed string.
 */
object NahwuContent {

    // ─── MENENGAH ────────────────────────────────────────────

    private fun lessonMubtadaKhabar() = Lesson(
        id = "m3", levelId = "menengah",
        title = "Mubtada dan Khabar",
        titleArabic = "المبتدأ والخبر",
        order = 3,
        description = "Dua pilar utama Jumlah Ismiyah: Mubtada (subjek) dan Khabar (predikat).",
        sections = listOf(
            LessonSection(
                title = "Mubtada (المبتدأ)",
                content = """
Mubtada adalah isim marfu' yang terletak di awal jumlah ismiyah. Ia menjadi pokok pembicaraan.

Syarat Mubtada:
• Harus berupa Isim (bukan fi'il/huruf)
• Harus Ma'rifah (dikenal/jelas)
• Hukum i'rabnya: Marfu' (rafa')

Contoh: الطَّالِبُ مُجْتَهِدٌ → الطالب = Mubtada (marfu' bi dhammah)
        """.trimIndent(),
                arabicText = "المُبْتَدَأُ: اسْمٌ مَرْفُوعٌ فِي أَوَّلِ الجُمْلَةِ الاسْمِيَّةِ"
            ),
            LessonSection(
                title = "Khabar (الخبر)",
                content = """
Khabar adalah isim marfu' yang menyempurnakan makna mubtada. Tanpa khabar, kalimat tidak sempurna.

Jenis-jenis Khabar:
1. Khabar Mufrad: satu kata → العلمُ نورٌ
2. Khabar Jumlah Fi'liyah: berupa kalimat → الطالبُ يدرسُ
3. Khabar Jumlah Ismiyah → الدارُ بابُها واسعٌ
4. Khabar Syibhul Jumlah (Jar Majrur/Dharaf) → الكتابُ على المكتبِ
                """.trimIndent(),
                arabicText = "الخَبَرُ: هُوَ الجُزْءُ الذِي تَتِمُّ بِهِ الفَائِدَةُ مَعَ المُبْتَدَأِ"
            )
        ),
        examples = listOf(
            LessonExample(
                arabic = "العِلْمُ نَافِعٌ",
                transliteration = "Al-'ilmu naafi'un",
                translation = "Ilmu itu bermanfaat",
                explanation = "العلمُ = Mubtada (marfu' bi dhammah), نافعٌ = Khabar mufrad (marfu' bi dhammah)",
                wordAnalysis = listOf(
                    WordAnalysis("العِلْمُ", "ilmu", "Mubtada", "marfu' bi dhammah"),
                    WordAnalysis("نَافِعٌ", "bermanfaat", "Khabar", "marfu' bi dhammah")
                )
            ),
            LessonExample(
                arabic = "الطَّالِبُ يَقْرَأُ الكِتَابَ",
                transliteration = "Ath-thaalibu yaqra'ul kitaaba",
                translation = "Murid itu membaca buku",
                explanation = "الطالب = Mubtada. يقرأ الكتاب = Khabar berupa jumlah fi'liyah."
            )
        ),
        quiz = listOf(
            QuizQuestion("m3q1", "m3", "Mubtada harus berupa...", "", QuizType.MULTIPLE_CHOICE,
                listOf("Fi'il", "Huruf", "Isim Ma'rifah", "Apa saja"), 2,
                "Mubtada harus berupa Isim yang Ma'rifah (dikenal), bukan nakirah."),
            QuizQuestion("m3q2", "m3", "I'rab Mubtada dan Khabar adalah...", "", QuizType.MULTIPLE_CHOICE,
                listOf("Manshub", "Marfu'", "Majrur", "Majzum"), 1,
                "Mubtada dan Khabar sama-sama Marfu' (rafa')."),
            QuizQuestion("m3q3", "m3", "'الكتابُ على المكتبِ' — Khabar-nya berupa:", "", QuizType.MULTIPLE_CHOICE,
                listOf("Khabar Mufrad", "Khabar Jumlah Fi'liyah", "Khabar Syibhul Jumlah", "Bukan khabar"), 2,
                "'على المكتبِ' adalah Khabar Syibhul Jumlah (berupa jar majrur).")
        )
    )

    /**
     * Fa'il and Maf'ul Bih lesson. Its single example gives one WordAnalysis per word, in the
     * order the words appear in `arabic`. In m4q2 the index 2 selects "التفاحةَ", the third of
     * four options. Both m4q1 and m4q3 use index 1, but the option lists differ. In m4q1, index 1
     * is "Marfu'". In m4q3, index 1 is "Manshub", because "Marfu'" comes first there. Copying a
     * list between questions without adjusting the index would mark the wrong answer.
     */
    private fun lessonFailMaful() = Lesson(
        id = "m4", levelId = "menengah",
        title = "Fa'il dan Maf'ul Bih",
        titleArabic = "الفاعل والمفعول به",
        order = 4,
        description = "Fa'il (pelaku) dan Maf'ul Bih (objek) dalam Jumlah Fi'liyah.",
        sections = listOf(
            LessonSection(
                title = "Fa'il (الفاعل)",
                content = """
Fa'il adalah isim marfu' yang melakukan pekerjaan fi'il. Fa'il selalu datang setelah fi'il.

Rumus: فِعْلٌ + فَاعِلٌ (+ مفعول به)

Contoh: كَتَبَ الطَّالِبُ → الطالبُ adalah Fa'il (marfu' bi dhammah)
                """.trimIndent(),
                arabicText = "الفَاعِلُ: اسْمٌ مَرْفُوعٌ يَدُلُّ عَلَى مَنْ فَعَلَ الفِعْلَ"
            ),
            LessonSection(
                title = "Maf'ul Bih (المفعول به)",
                content = """
Maf'ul Bih adalah isim manshub yang dikenai pekerjaan fi'il. Ia menjawab pertanyaan 'apa?' atau 'siapa?'.

Contoh: كَتَبَ الطَّالِبُ الدَّرْسَ
→ الدرسَ = Maf'ul Bih (manshub bi fathah)
(Murid menulis pelajaran — apa yang ditulis? الدرسَ)
                """.trimIndent(),
                arabicText = "المَفْعُولُ بِهِ: اسْمٌ مَنْصُوبٌ وَقَعَ عَلَيْهِ فِعْلُ الفَاعِلِ"
            )
        ),
        examples = listOf(
            LessonExample(
                arabic = "فَتَحَ المُعَلِّمُ البَابَ",
                transliteration = "Fataha al-mu'allimu al-baaba",
                translation = "Guru itu membuka pintu",
                explanation = "فتح = Fi'il Madhi. المعلمُ = Fa'il (marfu'). البابَ = Maf'ul Bih (manshub).",
                wordAnalysis = listOf(
                    WordAnalysis("فَتَحَ", "membuka", "Fi'il Madhi", "mabni fathah"),
                    WordAnalysis("المُعَلِّمُ", "guru", "Fa'il", "marfu' bi dhammah"),
                    WordAnalysis("البَابَ", "pintu", "Maf'ul Bih", "manshub bi fathah")
                )
            )
        ),
        quiz = listOf(
            QuizQuestion("m4q1", "m4", "Fa'il hukumnya...", "", QuizType.MULTIPLE_CHOICE,
                listOf("Manshub", "Marfu'", "Majrur", "Majzum"), 1,
                "Fa'il selalu Marfu' (rafa')."),
            QuizQuestion("m4q2", "m4", "'أَكَلَ الوَلَدُ التُّفَّاحَةَ' — Maf'ul bih-nya:", "", QuizType.MULTIPLE_CHOICE,
                listOf("أكل", "الولدُ", "التفاحةَ", "Tidak ada"), 2,
                "التفاحةَ (apel) adalah maf'ul bih, manshub bi fathah."),
            QuizQuestion("m4q3", "m4", "Maf'ul Bih hukumnya...", "", QuizType.MULTIPLE_CHOICE,
                listOf("Marfu'", "Manshub", "Majrur", "Mabni"), 1,
                "Maf'ul Bih selalu Manshub (nashab).")
        )
    )

    /**
     * Na'at and Man'ut lesson, with one section and two quiz questions. In m5q1 the index 2
     * selects the option listing all four points of agreement. The section content and the
     * explanation both state that count of four, so the three texts must change together. In m5q2
     * the index 1 selects "الكبيرة", not the Man'ut "المدرسة" at index 0.
     */
    private fun lessonNaatManut() = Lesson(
        id = "m5", levelId = "menengah",
        title = "Na'at dan Man'ut",
        titleArabic = "النعت والمنعوت",
        order = 5,
        description = "Sifat (Na'at) dan yang disifati (Man'ut) — cara mendeskripsikan kata benda.",
        sections = listOf(
            LessonSection(
                title = "Na'at Man'ut",
                content = """
Na'at (النعت) adalah kata sifat yang mengikuti Man'ut (المنعوت/yang disifati) dalam 4 hal:

1. I'rab (Rafa'/Nashab/Jar)
2. Jenis (Mudzakkar/Muannats)
3. Jumlah (Mufrad/Mutsanna/Jamak)
4. Ma'rifah/Nakirah

Contoh: جَاءَ الطَّالِبُ المُجْتَهِدُ
(Datang murid yang rajin)
المجتهدُ = Na'at, mengikuti الطالبُ (Man'ut) yang marfu', mudzakkar, mufrad, ma'rifah.
                """.trimIndent(),
                arabicText = "النَّعْتُ تَابِعٌ يُبَيِّنُ صِفَةَ المَنْعُوتِ"
            )
        ),
        examples = listOf(
            LessonExample(
                arabic = "قَرَأْتُ كِتَابًا مُفِيدًا",
                transliteration = "Qara'tu kitaaban mufiidan",
                translation = "Saya membaca buku yang bermanfaat",
                explanation = "كتاباً = Man'ut (manshub, nakirah, mudzakkar, mufrad). مفيداً = Na'at, mengikuti man'ut: manshub, nakirah, mudzakkar, mufrad.",
                wordAnalysis = listOf(
                    WordAnalysis("قَرَأْتُ", "saya membaca", "Fi'il + Fa'il", ""),
                    WordAnalysis("كِتَابًا", "buku", "Maf'ul bih (Man'ut)", "manshub bi fathah"),
                    WordAnalysis("مُفِيدًا", "bermanfaat", "Na'at", "manshub bi fathah")
                )
            )
        ),
        quiz = listOf(
            QuizQuestion("m5q1", "m5", "Na'at harus mengikuti Man'ut dalam hal...", "", QuizType.MULTIPLE_CHOICE,
                listOf("Hanya i'rab", "I'rab dan jenis saja", "I'rab, jenis, jumlah, dan definisi", "Hanya makna"), 2,
                "Na'at mengikuti Man'ut dalam 4 hal: i'rab, jenis, jumlah, dan ma'rifah/nakirah."),
            QuizQuestion("m5q2", "m5", "'المدرسةُ الكبيرةُ' — Na'at-nya:", "", QuizType.MULTIPLE_CHOICE,
                listOf("المدرسة", "الكبيرة", "Keduanya", "Tidak ada"), 1,
                "الكبيرةُ adalah Na'at dari المدرسةُ (Man'ut).")
        )
    )

    /**
     * Idhafah lesson. It is the only lesson here whose section sets `tip`. The tip summarises the
     * two rules stated in the section body, so editing either rule means editing the tip as well.
     * The example's WordAnalysis roles match its explanation: بابُ is both Mudhaf and Mubtada,
     * which is why it is marfu'. In m6q1 the index 2 selects "Majrur". In m6q2 the index 1 selects
     * the tanwin-and-ال option.
     */
    private fun lessonIdhafah() = Lesson(
        id = "m6", levelId = "menengah",
        title = "Idhafah",
        titleArabic = "الإضافة",
        order = 6,
        description = "Hubungan kepemilikan antara dua isim (Mudhaf dan Mudhaf Ilaih).",
        sections = listOf(
            LessonSection(
                title = "Apa itu Idhafah?",
                content = """
Idhafah (الإضافة) adalah penyandaran satu isim kepada isim lainnya. Isim pertama disebut Mudhaf, isim kedua disebut Mudhaf Ilaih.

Aturan penting:
• Mudhaf: TIDAK boleh bertanwin dan TIDAK boleh ber-ال
• Mudhaf Ilaih: Selalu MAJRUR (kasrah)

Contoh: كِتَابُ الطَّالِبِ (buku milik murid)
كتابُ = Mudhaf (tanpa tanwin)
الطالبِ = Mudhaf Ilaih (majrur bi kasrah)
                """.trimIndent(),
                arabicText = "الإضَافَةُ: نِسْبَةُ اسْمٍ إِلَى اسْمٍ آخَرَ",
                tip = "Mudhaf tanpa tanwin + Mudhaf Ilaih majrur"
            )
        ),
        examples = listOf(
            LessonExample(
                arabic = "بَابُ المَسْجِدِ كَبِيرٌ",
                transliteration = "Baabu al-masjidi kabiirun",
                translation = "Pintu masjid itu besar",
                explanation = "بابُ = Mudhaf (tanpa tanwin, marfu' karena mubtada). المسجدِ = Mudhaf Ilaih (majrur bi kasrah).",
                wordAnalysis = listOf(
                    WordAnalysis("بَابُ", "pintu", "Mudhaf/Mubtada", "marfu' bi dhammah"),
                    WordAnalysis("المَسْجِدِ", "masjid", "Mudhaf Ilaih", "majrur bi kasrah"),
                    WordAnalysis("كَبِيرٌ", "besar", "Khabar", "marfu' bi dhammah")
                )
            )
        ),
        quiz = listOf(
            QuizQuestion("m6q1", "m6", "Mudhaf Ilaih hukum i'rabnya...", "", QuizType.MULTIPLE_CHOICE,
                listOf("Marfu'", "Manshub", "Majrur", "Majzum"), 2,
                "Mudhaf Ilaih selalu Majrur."),
            QuizQuestion("m6q2", "m6", "Mudhaf tidak boleh...", "", QuizType.MULTIPLE_CHOICE,
                listOf("Dibaca marfu'", "Bertanwin dan ber-ال", "Menjadi subjek", "Berharakat"), 1,
                "Mudhaf tidak boleh bertanwin dan tidak boleh memiliki ال.")
        )
    )

}
