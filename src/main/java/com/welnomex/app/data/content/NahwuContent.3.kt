package com.welnomex.app.data.content

import com.welnomex.app.data.model.Lesson
import com.welnomex.app.data.model.LessonExample
import com.welnomex.app.data.model.LessonSection
import com.welnomex.app.data.model.Level
import com.welnomex.app.data.model.LevelType
import com.welnomex.app.data.model.QuizQuestion
import com.welnomex.app.data.model.QuizType
import com.welnomex.app.data.model.WordAnalysis

/**
 * Content is built by private functions with expression bodies, so every call constructs new
 * Lesson and Level objects instead of sharing one instance. Lesson ids such as "p6" and "m1" are
 * also used as the lessonId of their quiz questions and as the prefix of the question ids.
 */
object NahwuContent {

    /**
     * correctAnswer is a zero-based index into options. In p6q1, 2 picks "Huruf tidak menerima
     * tanda Isim dan Fi'il", and in p6q2, 2 picks "فِي". Reordering, adding or removing an option
     * means updating this index, or the quiz marks the wrong choice as correct. Each question's
     * lessonId repeats this lesson's id "p6", and its own id starts with that prefix, so renaming
     * the lesson means renaming both. In the example, the fourth WordAnalysis field is left empty
     * only for بِ, while every other word carries its case note.
     */
    private fun lessonTandaHuruf() = Lesson(
        id = "p6",
        levelId = "pemula",
        titleLatin = "Tanda-Tanda Huruf",
        titleArabic = "علامات الحرف",
        order = 6,
        description = "Huruf dikenali karena tidak menerima tanda-tanda Isim maupun tanda-tanda Fi'il.",
        sections = listOf(
            LessonSection(
                heading = "Mengenali Huruf",
                content = "Huruf tidak memiliki tanda khusus seperti Isim atau Fi'il. Cara mengenalinya adalah dengan metode eliminasi:\n\nJika suatu kata:\n• TIDAK bisa diberi ال → bukan pasti Isim\n• TIDAK bisa diberi tanwin → bukan pasti Isim\n• TIDAK bisa dimasuki قد → bukan Fi'il\n• TIDAK bisa dimasuki السين → bukan Fi'il\n\nMaka kata itu adalah HURUF.",
                arabicExample = "الحَرْفُ: مَا لَا يَقْبَلُ عَلَامَاتِ الاسْمِ وَلَا عَلَامَاتِ الفِعْلِ",
                explanation = "Huruf = tidak menerima tanda Isim maupun Fi'il"
            ),
            LessonSection(
                heading = "Jenis-Jenis Huruf Penting",
                content = "Huruf Jar: مِنْ، إِلَى، عَنْ، عَلَى، فِي، بِ، لِ، كَ\nHuruf Athaf: وَ، فَ، ثُمَّ، أَوْ\nHuruf Nashab: أَنْ، لَنْ، كَيْ، إِذَنْ\nHuruf Jazm: لَمْ، لَمَّا، لَا (nahi), لَامُ الأمر\nHuruf Nida': يَا، أَيَا، هَيَا، أَيْ\nHuruf Nafi: لَا، مَا، لَمْ، لَنْ، لَيْسَ"
            )
        ),
        examples = listOf(
            LessonExample(
                arabic = "بِسْمِ اللهِ الرَّحْمَنِ الرَّحِيمِ",
                transliteration = "Bismillahir rahmanir rahiim",
                translation = "Dengan nama Allah Yang Maha Pengasih lagi Maha Penyayang",
                grammarNote = "بِ = Huruf Jar. Tidak bisa diberi ال, tanwin, قد, atau السين. Jadi terbukti Huruf.",
                wordAnalysis = listOf(
                    WordAnalysis("بِ", "dengan", "Huruf Jar", ""),
                    WordAnalysis("اسْمِ", "nama", "Isim Majrur", "majrur bi kasrah"),
                    WordAnalysis("اللهِ", "Allah", "Mudhaf ilaih", "majrur"),
                    WordAnalysis("الرَّحْمَنِ", "Yang Maha Pengasih", "Na'at/Sifat", "majrur"),
                    WordAnalysis("الرَّحِيمِ", "Yang Maha Penyayang", "Na'at/Sifat", "majrur")
                )
            )
        ),
        quizQuestions = listOf(
            QuizQuestion(
                id = "p6q1",
                lessonId = "p6",
                question = "Bagaimana cara mengenali Huruf?",
                questionArabic = "",
                type = QuizType.MULTIPLE_CHOICE,
                options = listOf(
                    "Huruf selalu pendek",
                    "Huruf punya tanda ال",
                    "Huruf tidak menerima tanda Isim dan Fi'il",
                    "Huruf selalu di awal kalimat"
                ),
                correctAnswer = 2,
                explanation = "Huruf dikenali karena tidak menerima satupun tanda Isim (ال, tanwin, jar, nida') dan tanda Fi'il (قد, سَ/سوف, ta' ta'nits)."
            ),
            QuizQuestion(
                id = "p6q2",
                lessonId = "p6",
                question = "Manakah yang termasuk Huruf Jar?",
                questionArabic = "",
                type = QuizType.MULTIPLE_CHOICE,
                options = listOf("كَتَبَ", "كِتَابٌ", "فِي", "يَكْتُبُ"),
                correctAnswer = 2,
                explanation = "'فِي' (di/dalam) adalah salah satu Huruf Jar yang paling sering digunakan."
            )
        )
    )

    // ─────────────────────────────────────────────────────────────────────────
    // LEVEL MENENGAH
    // ─────────────────────────────────────────────────────────────────────────

    private fun levelMenengah() = Level(
        id = "menengah",
        type = LevelType.MENENGAH,
        nameLatin = "Menengah",
        nameArabic = "المتوسط",
        description = "I'rab, kedudukan kata dalam kalimat, dan hubungan antar kata.",
        iconEmoji = "📖",
        lessons = listOf(
            lessonIrab(),
            lessonRafaNashabJarJazm(),
            lessonMubtadaKhabar(),
            lessonFailMaful(),
            lessonNaatManut(),
            lessonIdhafah(),
            lessonBadal(),
            lessonTaukid(),
            lessonMathuf(),
        ),
        requiredLevel = "pemula"
    )

    /**
     * The quizzes here pass QuizQuestion arguments by position, in the same order the p6 questions
     * name them: id, lessonId, question, questionArabic, type, options, correctAnswer,
     * explanation. Inserting or reordering a field in QuizQuestion silently shifts these values,
     * so the positional calls need the same change. In m1q2, 2 selects "4 jenis", which matches
     * the explanation "Ada 4 jenis I'rab".
     */
    private fun lessonIrab() = Lesson(
        id = "m1",
        levelId = "menengah",
        titleLatin = "I'rab (الإعراب)",
        titleArabic = "الإعراب",
        order = 1,
        description = "Memahami konsep I'rab: perubahan akhir kata yang menentukan kedudukannya dalam kalimat.",
        sections = listOf(
            LessonSection(
                heading = "Apa itu I'rab?",
                content = "I'rab (الإعراب) adalah perubahan harakat pada akhir kata karena perbedaan faktor ('amil) yang masuk padanya. I'rab inilah inti dari ilmu Nahwu.\n\nKata yang bisa berubah akhirannya disebut MU'RAB (معرب).\nKata yang tidak berubah disebut MABNI (مبني).\n\nContoh kata mu'rab: الطَّالِبُ → الطَّالِبَ → الطَّالِبِ\n(berubah: dhammah → fathah → kasrah)",
                arabicExample = "الإِعْرَابُ: تَغَيُّرُ أَوَاخِرِ الكَلِمِ لِاخْتِلَافِ العَوَامِلِ الدَّاخِلَةِ عَلَيْهَا",
                explanation = "I'rab = perubahan akhir kata karena faktor yang berbeda"
            ),
            LessonSection(
                heading = "4 Jenis I'rab",
                content = "1. Rafa' (الرفع) — tandanya dhammah ُ\n   Posisi: Fa'il, Mubtada, Khabar, dll.\n\n2. Nashab (النصب) — tandanya fathah َ\n   Posisi: Maf'ul bih, Khabar inna, dll.\n\n3. Jar (الجر) — tandanya kasrah ِ\n   Posisi: Setelah huruf jar, Mudhaf ilaih, dll.\n\n4. Jazm (الجزم) — tandanya sukun ْ\n   Khusus untuk Fi'il Mudhari'"
            )
        ),
        examples = listOf(
            LessonExample(
                arabic = "جَاءَ الطَّالِبُ ← رَأَيْتُ الطَّالِبَ ← مَرَرْتُ بِالطَّالِبِ",
                transliteration = "Jaa'a ath-thaalibu / Ra'aytu ath-thaaliba / Marartu bith-thaalibi",
                translation = "Murid datang / Saya melihat murid / Saya melewati murid",
                grammarNote = "Perhatikan kata الطالب berubah: الطالبُ (rafa'/dhammah karena fa'il), الطالبَ (nashab/fathah karena maf'ul), الطالبِ (jar/kasrah karena didahului huruf jar بِ)."
            )
        ),
        quizQuestions = listOf(
            QuizQuestion("m1q1", "m1", "I'rab adalah...", "", QuizType.MULTIPLE_CHOICE,
                listOf("Harakat pertama kata", "Perubahan akhir kata karena faktor berbeda", "Jenis huruf", "Cara menulis Arab"),
                1, "I'rab adalah perubahan yang terjadi pada akhir kata karena perbedaan 'amil (faktor) yang masuk padanya."),
            QuizQuestion("m1q2", "m1", "Berapa jenis I'rab?", "", QuizType.MULTIPLE_CHOICE,
                listOf("2 jenis", "3 jenis", "4 jenis", "5 jenis"),
                2, "Ada 4 jenis I'rab: Rafa', Nashab, Jar, dan Jazm."),
            QuizQuestion("m1q3", "m1", "Tanda Jar adalah...", "", QuizType.MULTIPLE_CHOICE,
                listOf("Dhammah", "Fathah", "Kasrah", "Sukun"),
                2, "Tanda asli Jar adalah kasrah (ِ).")
        )
    )

    /**
     * Like m1, this lesson sits under levelId "menengah", and its order 2 matches its second place
     * in the lessons list of levelMenengah. Keep both in step when moving a lesson. In m2q3, index
     * 3 selects "Sukun", the last of the four options. In m2q1 and m2q2, index 1 selects "Waw (و)"
     * and "Kasrah". The grammar notes and explanations name the same answers, so a change to an
     * option text should be mirrored there.
     */
    private fun lessonRafaNashabJarJazm() = Lesson(
        id = "m2",
        levelId = "menengah",
        titleLatin = "Rafa', Nashab, Jar, Jazm",
        titleArabic = "الرفع والنصب والجر والجزم",
        order = 2,
        description = "Detail tanda-tanda asli dan pengganti untuk setiap jenis i'rab.",
        sections = listOf(
            LessonSection(
                heading = "Tanda Asli & Pengganti",
                content = "RAFA' (الرفع):\n• Tanda asli: Dhammah (ُ) → الطَّالِبُ\n• Pengganti: Waw (و) untuk jamak mudzakkar salim → المُسْلِمُونَ\n• Pengganti: Alif (ا) untuk asma'ul khomsah → أَبُوكَ\n• Pengganti: Tsubutul Nun untuk af'al khomsah → يَكْتُبُونَ\n\nNASHAB (النصب):\n• Tanda asli: Fathah (َ) → الطَّالِبَ\n• Pengganti: Ya' (ي) untuk jamak mudzakkar salim → المُسْلِمِينَ\n• Pengganti: Alif (ا) untuk asma'ul khomsah → أَبَاكَ\n• Pengganti: Kasrah (ِ) untuk jamak muannats salim → المُسْلِمَاتِ\n• Pengganti: Hadzful Nun untuk af'al khomsah → يَكْتُبُوا\n\nJAR (الجر):\n• Tanda asli: Kasrah (ِ) → الطَّالِبِ\n• Pengganti: Ya' (ي) untuk mutsanna & jamak → المُسْلِمِينَ\n• Pengganti: Fathah (َ) untuk isim ghairu munsharif → مَسَاجِدَ\n\nJAZM (الجزم) — khusus fi'il mudhari':\n• Tanda asli: Sukun (ْ) → لَمْ يَكْتُبْ\n• Pengganti: Hadzful Nun → لَمْ يَكْتُبُوا\n• Pengganti: Hadzful huruf illah → لَمْ يَرْمِ"
            )
        ),
        examples = listOf(
            LessonExample(
                arabic = "المُسْلِمُونَ يُصَلُّونَ فِي المَسْجِدِ",
                transliteration = "Al-muslimuuna yushalluna fil masjidi",
                translation = "Orang-orang Muslim shalat di masjid",
                grammarNote = "المسلمون: marfu' dengan waw (jamak mudzakkar salim). يصلّون: marfu' dengan tsubutul nun (af'al khomsah). المسجد: majrur dengan kasrah (setelah في)."
            )
        ),
        quizQuestions = listOf(
            QuizQuestion("m2q1", "m2", "Tanda rafa' untuk jamak mudzakkar salim adalah...", "", QuizType.MULTIPLE_CHOICE,
                listOf("Dhammah", "Waw (و)", "Alif (ا)", "Fathah"), 1,
                "Jamak mudzakkar salim di-rafa'-kan dengan Waw, seperti المسلمُونَ."),
            QuizQuestion("m2q2", "m2", "Tanda nashab jamak muannats salim adalah...", "", QuizType.MULTIPLE_CHOICE,
                listOf("Fathah", "Kasrah", "Ya'", "Waw"), 1,
                "Jamak muannats salim di-nashab-kan dengan Kasrah sebagai pengganti Fathah, seperti المسلماتِ."),
            QuizQuestion("m2q3", "m2", "'لَمْ يَذْهَبْ' — tanda jazmnya adalah:", "", QuizType.MULTIPLE_CHOICE,
                listOf("Dhammah", "Fathah", "Kasrah", "Sukun"), 3,
                "Tanda jazm asli adalah sukun (ْ), terlihat pada يذهبْ.")
        )
    )

}
