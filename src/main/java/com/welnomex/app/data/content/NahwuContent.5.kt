package com.welnomex.app.data.content

import com.welnomex.app.data.model.Lesson
import com.welnomex.app.data.model.LessonExample
import com.welnomex.app.data.model.LessonSection
import com.welnomex.app.data.model.Level
import com.welnomex.app.data.model.LevelType
import com.welnomex.app.data.model.QuizQuestion
import com.welnomex.app.data.model.QuizType
import com.welnomex.app.data.model.WordAnalysis

// This file is an excerpt of the NahwuContent class. It holds the builders for the
// Badal, Taukid and Ma'thuf lessons and for the advanced level, which assembles the
// other advanced lessons. The members below are declared in the other parts and used here:
//   private fun lessonInna(): Lesson
//   private fun lessonIsimMaushul(): Lesson
//   private fun lessonIsimIsyarah(): Lesson
//   private fun lessonAsmaulKhomsah(): Lesson
//   private fun lessonJumlahFiliyahKompleks(): Lesson
//   private fun lessonTamyiz(): Lesson
//   private fun lessonHal(): Lesson
//   private fun lessonMustatsna(): Lesson
object NahwuContent {

    /**
     * Each question passes an empty string positionally right after the named question argument.
     * Kotlin accepts that only while every named argument before it sits in its own declared
     * position, so reordering or renaming the parameters around question breaks every quiz entry
     * here. correctAnswerIndex is a zero-based index into options. Here 1 selects "I'rab", not
     * "I'rab saja" at 0. The quiz id takes the lesson id as prefix, and lessonId must equal the
     * enclosing Lesson id ("m7").
     */
    private fun lessonBadal() = Lesson(
        id = "m7", levelId = "menengah", title = "Badal", arabicTitle = "البدل",
        order = 7, description = "Badal: kata pengganti yang menjelaskan kata sebelumnya (Mubdal Minhu).",
        sections = listOf(
            LessonSection(title = "Pengertian Badal",
                content = "Badal (البدل) adalah tabi' (pengikut) yang dimaksudkan sebenarnya dari hukum, bukan kata yang digantikannya (Mubdal Minhu).\n\nJenis-jenis Badal:\n1. Badal Kul min Kul (بدل كل من كل): Pengganti keseluruhan\n   رَأَيْتُ أَخَاكَ مُحَمَّدًا (Saya melihat saudaramu Muhammad)\n\n2. Badal Ba'dh min Kul (بدل بعض من كل): Sebagian dari keseluruhan\n   أَكَلْتُ الرَّغِيفَ ثُلُثَهُ (Saya makan roti, sepertiganya)\n\n3. Badal Isytimal: Bagian tak terpisah\n   أَعْجَبَنِي الطَّالِبُ عِلْمُهُ (Murid itu kagumkan aku, ilmunya)")
        ),
        examples = listOf(
            LessonExample(arabic = "جَاءَ الخَلِيفَةُ عُمَرُ", transliteration = "Jaa'al khaliifatu 'Umaru",
                translation = "Khalifah Umar datang",
                wordByWord = "عمرُ = Badal Kul min Kul dari الخليفةُ. Mengikuti i'rabnya: marfu'.")
        ),
        quiz = listOf(
            QuizQuestion(id = "m7q1", lessonId = "m7",
                question = "Badal mengikuti Mubdal Minhu dalam hal...", "",
                type = QuizType.MULTIPLE_CHOICE,
                options = listOf("I'rab saja", "I'rab", "Jenis saja", "Tidak mengikuti"),
                correctAnswerIndex = 1, explanation = "Badal mengikuti Mubdal Minhu dalam i'rabnya (rafa'/nashab/jar).")
        )
    )

    /**
     * The correct option at index 1 lists only three of the five words in the section, so the
     * explanation repeats the full set. Keep the options, the content and the explanation in step
     * when editing.
     */
    private fun lessonTaukid() = Lesson(
        id = "m8", levelId = "menengah", title = "Taukid", arabicTitle = "التوكيد",
        order = 8, description = "Taukid: penguat makna kata yang ditekankan (Mu'akkad).",
        sections = listOf(
            LessonSection(title = "Taukid Lafzhi dan Ma'nawi",
                content = "Taukid (التوكيد) berfungsi menguatkan makna kata sebelumnya (Mu'akkad).\n\n1. Taukid Lafzhi (توكيد لفظي): Mengulang kata yang sama\n   جَاءَ مُحَمَّدٌ مُحَمَّدٌ (Muhammad telah datang, Muhammad!)\n\n2. Taukid Ma'nawi (توكيد معنوي): Menggunakan kata penguat khusus\n   Kata penguat: نَفْس (diri), عَيْن (mata/diri), كُلّ (semua), جَمِيع (seluruh), عَامَّة (umum)\n   جَاءَ المُدِيرُ نَفْسُهُ (Direktur itu sendiri yang datang)\n\nTaukid mengikuti i'rab Mu'akkad.")
        ),
        examples = listOf(
            LessonExample(arabic = "حَضَرَ الطُّلَّابُ كُلُّهُمْ", transliteration = "Hadhara ath-thullabu kulluhum",
                translation = "Para murid hadir semuanya",
                wordByWord = "كلُّهم = Taukid Ma'nawi dari الطلابُ. Marfu' mengikuti i'rab mu'akkad-nya.")
        ),
        quiz = listOf(
            QuizQuestion(id = "m8q1", lessonId = "m8",
                question = "Taukid Ma'nawi menggunakan kata khusus seperti...", "",
                type = QuizType.MULTIPLE_CHOICE,
                options = listOf("في، من، إلى", "نفس، عين، كل", "هذا، ذلك", "الذي، التي"),
                correctAnswerIndex = 1, explanation = "Kata penguat taukid ma'nawi: نفس، عين، كل، جميع، عامة.")
        )
    )

    /**
     * m9q2 shows the zero-based rule again: index 2 is the third option, مِنْ, which the
     * explanation names as the answer. The analysis entries follow the word order of the arabic
     * sentence, and the particle and the verb-with-subject leave the fourth field empty. The id
     * "m9", order 9 and levelId "menengah" continue the sequence after m7 and m8.
     */
    private fun lessonMathuf() = Lesson(
        id = "m9", levelId = "menengah", title = "Ma'thuf dan Athaf",
        arabicTitle = "المعطوف والعطف", order = 9,
        description = "Kata sambung (Huruf Athaf) dan kata yang disambungkan (Ma'thuf).",
        sections = listOf(
            LessonSection(title = "Athaf (العطف)",
                content = "Athaf adalah menghubungkan dua kata/kalimat dengan huruf athaf. Ma'thuf mengikuti i'rab Ma'thuf 'Alaih.\n\nHuruf Athaf utama:\n• وَ (dan)\n• فَ (lalu/maka)\n• ثُمَّ (kemudian)\n• أَوْ (atau)\n• لَا (bukan/tidak)\n• بَلْ (bahkan/tetapi)\n• لَكِنْ (akan tetapi)\n\nContoh: جَاءَ مُحَمَّدٌ وَعَلِيٌّ\n(Muhammad dan Ali datang)\nعليٌّ = Ma'thuf, marfu' mengikuti محمدٌ (Ma'thuf 'Alaih).")
        ),
        examples = listOf(
            LessonExample(arabic = "قَرَأْتُ القُرْآنَ وَالحَدِيثَ", transliteration = "Qara'tu al-Qur'aana wal hadiitsa",
                translation = "Saya membaca Al-Quran dan Hadits",
                wordByWord = "القرآنَ = Ma'thuf 'Alaih (manshub). و = Huruf Athaf. الحديثَ = Ma'thuf (manshub, mengikuti القرآن).",
                analysis = listOf(
                    WordAnalysis("قَرَأْتُ", "saya membaca", "Fi'il + Fa'il", ""),
                    WordAnalysis("القُرْآنَ", "Al-Quran", "Maf'ul bih", "manshub"),
                    WordAnalysis("وَ", "dan", "Huruf Athaf", ""),
                    WordAnalysis("الحَدِيثَ", "Hadits", "Ma'thuf", "manshub")
                ))
        ),
        quiz = listOf(
            QuizQuestion(id = "m9q1", lessonId = "m9",
                question = "Ma'thuf mengikuti Ma'thuf 'Alaih dalam:", "",
                type = QuizType.MULTIPLE_CHOICE,
                options = listOf("Makna saja", "I'rab", "Huruf saja", "Tidak mengikuti"),
                correctAnswerIndex = 1, explanation = "Ma'thuf wajib mengikuti i'rab Ma'thuf 'Alaih."),
            QuizQuestion(id = "m9q2", lessonId = "m9",
                question = "Manakah yang bukan Huruf Athaf?", "",
                type = QuizType.MULTIPLE_CHOICE,
                options = listOf("وَ", "فَ", "مِنْ", "ثُمَّ"),
                correctAnswerIndex = 2, explanation = "مِنْ adalah Huruf Jar, bukan Huruf Athaf.")
        )
    )

    /**
     * The list order is the order in which the lessons are assembled. Each lesson's order field,
     * starting from lessonKana's 1, should agree with it. Because these are functions with
     * expression bodies, every call builds fresh Level and Lesson instances rather than returning
     * a shared one. prerequisiteLevelId names the level whose lessons (such as m7 to m9) use
     * levelId "menengah", so that string must match that level's id exactly.
     */
    private fun levelLanjutan() = Level(
        id = "lanjutan", type = LevelType.LANJUTAN,
        title = "Lanjutan", arabicTitle = "المتقدم",
        description = "Kaidah lanjutan: Kana wa Akhwatuha, Inna wa Akhwatuha, dan topik lanjut lainnya.",
        emoji = "🏆",
        lessons = listOf(
            lessonKana(), lessonInna(), lessonIsimMaushul(), lessonIsimIsyarah(),
            lessonAsmaulKhomsah(), lessonJumlahFiliyahKompleks(), lessonTamyiz(),
            lessonHal(), lessonMustatsna()
        ),
        prerequisiteLevelId = "menengah"
    )

    /**
     * This lesson is the only one that sets rule, alongside content. Its levelId "lanjutan" must
     * match the id of levelLanjutan, which lists it first, hence order 1. In l1q3,
     * correctAnswerIndex 2 picks إنَّ, the only option outside the list given in the section text.
     */
    private fun lessonKana() = Lesson(
        id = "l1", levelId = "lanjutan", title = "Kana wa Akhwatuha",
        arabicTitle = "كان وأخواتها", order = 1,
        description = "Fi'il naqish yang me-rafa'-kan Isim-nya dan me-nashab-kan Khabar-nya.",
        sections = listOf(
            LessonSection(title = "Kana dan Saudara-saudaranya",
                content = "Kana wa Akhwatuha (كان وأخواتها) adalah fi'il-fi'il naqish yang masuk pada jumlah ismiyah. Hukumnya:\n• Isim Kana: tetap MARFU'\n• Khabar Kana: berubah menjadi MANSHUB\n\nDaftar Kana wa Akhwatuha:\n1. كَانَ (adalah/dulu)\n2. أَصْبَحَ (menjadi di pagi hari)\n3. أَمْسَى (menjadi di sore hari)\n4. أَضْحَى (menjadi di waktu dhuha)\n5. ظَلَّ (selalu/terus menerus)\n6. بَاتَ (menjadi di malam hari)\n7. صَارَ (menjadi/berubah)\n8. لَيْسَ (bukan/tidak)\n9. مَا زَالَ (masih/terus)\n10. مَا انْفَكَّ (terus menerus)\n11. مَا بَرِحَ (senantiasa)\n12. مَا فَتِئَ (terus/senantiasa)\n13. مَا دَامَ (selama)\n\nSebelum kana: الجوُّ جميلٌ (Cuaca indah)\nSetelah kana: كانَ الجوُّ جميلاً (Cuaca dulu indah)",
                rule = "كَانَ وَأَخَوَاتُهَا تَرْفَعُ الِاسْمَ وَتَنْصِبُ الخَبَرَ")
        ),
        examples = listOf(
            LessonExample(arabic = "كَانَ الطَّالِبُ مُجْتَهِدًا", transliteration = "Kaana ath-thaalibu mujtahidan",
                translation = "Murid itu dulu rajin",
                wordByWord = "كان = Fi'il naqish. الطالبُ = Isim Kana (marfu'). مجتهداً = Khabar Kana (manshub).",
                analysis = listOf(
                    WordAnalysis("كَانَ", "dulu/adalah", "Fi'il Naqish", ""),
                    WordAnalysis("الطَّالِبُ", "murid", "Isim Kana", "marfu' bi dhammah"),
                    WordAnalysis("مُجْتَهِدًا", "rajin", "Khabar Kana", "manshub bi fathah")
                )),
            LessonExample(arabic = "لَيْسَ الكَذِبُ مَحْمُودًا", transliteration = "Laysa al-kadzibu mahmudaan",
                translation = "Dusta itu tidaklah terpuji",
                wordByWord = "ليس = Saudara Kana (berarti 'bukan'). الكذبُ = Isim Laisa (marfu'). محموداً = Khabar Laisa (manshub).")
        ),
        quiz = listOf(
            QuizQuestion(id = "l1q1", lessonId = "l1",
                question = "Kana wa Akhwatuha menjadikan Khabar...", "",
                type = QuizType.MULTIPLE_CHOICE,
                options = listOf("Marfu'", "Manshub", "Majrur", "Tetap"),
                correctAnswerIndex = 1, explanation = "Khabar Kana menjadi Manshub."),
            QuizQuestion(id = "l1q2", lessonId = "l1",
                question = "'صَارَ الجَوُّ بَارِدًا' — Isim Kana-nya:", "",
                type = QuizType.MULTIPLE_CHOICE,
                options = listOf("صار", "الجوُّ", "بارداً", "Tidak ada"),
                correctAnswerIndex = 1, explanation = "الجوُّ adalah Isim Shaara (marfu' bi dhammah)."),
            QuizQuestion(id = "l1q3", lessonId = "l1",
                question = "Manakah yang BUKAN termasuk Kana wa Akhwatuha?", "",
                type = QuizType.MULTIPLE_CHOICE,
                options = listOf("أصبح", "ليس", "إنَّ", "صار"),
                correctAnswerIndex = 2, explanation = "إنَّ termasuk Inna wa Akhwatuha, bukan Kana wa Akhwatuha.")
        )
    )

}
