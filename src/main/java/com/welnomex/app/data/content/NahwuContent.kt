/*
 * Builds the whole Arabic grammar course, four levels of lessons plus a flat list of badges, as
 * plain in-memory objects. getAllLevels calls one private builder per level. Each level builder
 * calls its lesson builders in list order, and each lesson builder constructs its sections,
 * examples and quiz questions inline, so data flows only downward and no builder reads another's
 * result. No instance is cached, so every call allocates the full tree again. Levels form a chain
 * through requiredLevel: menengah names pemula, lanjutan names menengah and mahir names lanjutan,
 * while pemula passes none. Badges refer to no Level object, only to strings.
 */
package com.welnomex.app.data.content

import com.welnomex.app.data.model.Badge
import com.welnomex.app.data.model.Lesson
import com.welnomex.app.data.model.LessonExample
import com.welnomex.app.data.model.LessonSection
import com.welnomex.app.data.model.Level
import com.welnomex.app.data.model.LevelType
import com.welnomex.app.data.model.QuizQuestion
import com.welnomex.app.data.model.QuizType
import com.welnomex.app.data.model.WordAnalysis

/**
 * Holds the course content as fixed Kotlin data. Nothing here is loaded from storage or the
 * network. The records are tied together only by matching strings, so these rules must hold
 * whenever content is added or edited. Each Lesson.levelId repeats its Level id, for example
 * "pemula". Each QuizQuestion.lessonId repeats its Lesson id, and quiz ids are built from that
 * lesson id plus "q" and a running number, as in "p1q1". Lesson.order counts from 1 and follows
 * the lesson's position in its level's list: "p1" has order 1 and "p2" has order 2.
 * correctAnswer counts from zero into options, so in "p1q1" the value 1 selects the second
 * option, "Ilmu tentang keadaan akhir kata Arab". Every shown question has four options, which
 * keeps indexes 0 to 3 valid. An empty questionAr marks a question with no Arabic wording, and
 * an empty irab on a WordAnalysis marks a word with no case note.
 */
object NahwuContent {

    /**
     * Returns the four levels in course order, and the requiredLevel chain reads correctly only in
     * this order, because each level after the first names the id of the one before it. Each
     * element comes from calling a builder, so one call constructs 6 + 9 + 9 + 5 = 29 lessons with
     * all their sections and quizzes. Two calls give the same content but separate instances, so
     * comparing levels by identity instead of by id treats them as different. Reordering this list
     * changes no Lesson.order value, because those count only within a level.
     */
    fun getAllLevels(): List<Level> = listOf(
        levelPemula(), levelMenengah(), levelLanjutan(), levelMahir()
    )

    /**
     * Builds the eight badges with positional arguments only, so the meaning of each slot depends
     * on the order in which Badge declares its parameters. The return type is inferred from listOf
     * as List<Badge>. The fifth argument is a key string, and the first four keys repeat the level
     * ids after a "complete_" prefix, as "complete_pemula" does for id "pemula". Renaming a level
     * id therefore leaves its badge key on the old name. This object never reads these keys. The
     * counts in the descriptions, such as 10 quizzes, 7 days or 20 bookmarks, are display text
     * with no numeric field behind them here.
     */
    fun getAllBadges() = listOf(
        Badge("b1", "Mubtadi'", "Selesaikan level Pemula", "🌱", "complete_pemula"),
        Badge("b2", "Mutawassith", "Selesaikan level Menengah", "📖", "complete_menengah"),
        Badge("b3", "Mutaqaddim", "Selesaikan level Lanjutan", "🏆", "complete_lanjutan"),
        Badge("b4", "Mahir", "Selesaikan level Mahir", "👑", "complete_mahir"),
        Badge("b5", "Quiz Master", "Raih skor 100% di 10 quiz", "⭐", "perfect_10"),
        Badge("b6", "Rajin Belajar", "Belajar 7 hari berturut-turut", "🔥", "streak_7"),
        Badge("b7", "Nahwu Scholar", "Selesaikan semua materi", "🎓", "complete_all"),
        Badge("b8", "Bookworm", "Bookmark 20 materi", "📚", "bookmark_20")
    )

    // ============================================================
    // LEVEL PEMULA (Beginner)
    // ============================================================
    private fun levelPemula() = Level(
        id = "pemula",
        type = LevelType.PEMULA,
        title = "Pemula",
        titleAr = "المبتدئ",
        description = "Dasar-dasar ilmu Nahwu untuk pemula. Pelajari fondasi tata bahasa Arab dari nol.",
        icon = "🌱",
        lessons = listOf(
            lessonPengertianNahwu(),
            lessonKalamKalimahJumlah(),
            lessonIsimFilHuruf(),
            lessonTandaIsim(),
            lessonTandaFiil(),
            lessonTandaHuruf()
        )
    )

    // ---- Lesson 1: Pengertian Nahwu ----
    private fun lessonPengertianNahwu() = Lesson(
        id = "p1",
        levelId = "pemula",
        title = "Pengertian Ilmu Nahwu",
        titleAr = "تعريف علم النحو",
        order = 1,
        summary = "Mengenal apa itu ilmu Nahwu, tujuan, dan pentingnya dalam memahami bahasa Arab.",
        sections = listOf(
            LessonSection(
                title = "Apa itu Nahwu?",
                content = """Ilmu Nahwu (النحو) adalah ilmu yang mempelajari tentang keadaan akhir kata dalam bahasa Arab, baik dari segi i'rab (perubahan harakat akhir) maupun bina' (tetapnya harakat akhir). Nahwu sering disebut sebagai 'tulang punggung' bahasa Arab karena tanpa memahami nahwu, seseorang akan kesulitan memahami makna kalimat Arab dengan benar.""",
                arabicText = "النَّحْوُ هُوَ عِلْمٌ بِأُصُولٍ تُعْرَفُ بِهَا أَحْوَالُ أَوَاخِرِ الكَلِمِ إِعْرَابًا وَبِنَاءً",
                highlight = "Nahwu = ilmu tentang keadaan akhir kata"
            ),
            LessonSection(
                title = "Mengapa Belajar Nahwu?",
                content = """1. Memahami Al-Quran dan Hadits dengan benar
2. Menghindari kesalahan makna saat membaca teks Arab
3. Mampu menganalisa (i'rab) setiap kata dalam kalimat
4. Syarat utama mempelajari ilmu-ilmu Islam yang bersumber dari bahasa Arab
5. Membedakan antara subjek, objek, dan kata keterangan dalam bahasa Arab"""
            ),
            LessonSection(
                title = "Sejarah Singkat",
                content = """Ilmu Nahwu pertama kali disusun oleh Abu Al-Aswad Ad-Du'ali (أبو الأسود الدؤلي) atas perintah Khalifah Ali bin Abi Thalib radhiyallahu anhu. Beliau melihat banyak kesalahan berbahasa Arab yang mulai muncul seiring masuknya bangsa non-Arab ke Islam."""
            )
        ),
        examples = listOf(
            LessonExample(
                arabic = "جَاءَ الطَّالِبُ",
                transliteration = "Jaa'a ath-thaalibu",
                translation = "Murid itu telah datang",
                analysis = "'الطَّالِبُ' dibaca dhammah (رفع) karena menjadi Fa'il (pelaku). Tanpa ilmu Nahwu, kita tidak tahu mengapa harus dibaca dhammah.",
                wordByWord = listOf(
                    WordAnalysis("جَاءَ", "datang", "Fi'il Madhi", "mabni fathah"),
                    WordAnalysis("الطَّالِبُ", "murid", "Fa'il", "marfu' bi dhammah")
                )
            ),
            LessonExample(
                arabic = "رَأَيْتُ الطَّالِبَ",
                transliteration = "Ra'aytu ath-thaaliba",
                translation = "Saya melihat murid itu",
                analysis = "'الطَّالِبَ' dibaca fathah (نصب) karena menjadi Maf'ul bih (objek). Perhatikan perubahannya dari contoh sebelumnya!",
                wordByWord = listOf(
                    WordAnalysis("رَأَيْتُ", "saya melihat", "Fi'il + Fa'il", "mabni dhammah"),
                    WordAnalysis("الطَّالِبَ", "murid", "Maf'ul bih", "manshub bi fathah")
                )
            )
        ),
        quizQuestions = listOf(
            QuizQuestion(
                id = "p1q1", lessonId = "p1",
                question = "Apa definisi ilmu Nahwu?",
                questionAr = "ما تعريف علم النحو؟",
                type = QuizType.MULTIPLE_CHOICE,
                options = listOf("Ilmu tentang asal-usul kata", "Ilmu tentang keadaan akhir kata Arab", "Ilmu tentang sastra Arab", "Ilmu tentang menulis Arab"),
                correctAnswer = 1,
                explanation = "Nahwu adalah ilmu tentang keadaan akhir kata (أحوال أواخر الكلم) dari segi i'rab dan bina'."
            ),
            QuizQuestion(
                id = "p1q2", lessonId = "p1",
                question = "Siapa yang pertama kali menyusun ilmu Nahwu?",
                questionAr = "",
                type = QuizType.MULTIPLE_CHOICE,
                options = listOf("Imam Syafi'i", "Abu Al-Aswad Ad-Du'ali", "Imam Sibawaih", "Ibnu Malik"),
                correctAnswer = 1,
                explanation = "Abu Al-Aswad Ad-Du'ali menyusun ilmu Nahwu atas perintah Khalifah Ali bin Abi Thalib."
            ),
            QuizQuestion(
                id = "p1q3", lessonId = "p1",
                question = "Mengapa kata 'الطالب' berubah harakatnya dari dhammah ke fathah?",
                questionAr = "",
                type = QuizType.MULTIPLE_CHOICE,
                options = listOf("Karena berbeda waktu", "Karena posisinya berubah dari fa'il ke maf'ul", "Karena huruf sebelumnya berbeda", "Tidak ada alasan khusus"),
                correctAnswer = 1,
                explanation = "Perubahan harakat akhir kata tergantung pada posisi (kedudukan) kata tersebut dalam kalimat."
            )
        )
    )

    // ---- Lesson 2: Kalam, Kalimah, Jumlah ----
    private fun lessonKalamKalimahJumlah() = Lesson(
        id = "p2", levelId = "pemula",
        title = "Kalam, Kalimah, dan Jumlah",
        titleAr = "الكلام والكلمة والجملة",
        order = 2,
        summary = "Memahami perbedaan antara Kalam (ucapan bermakna), Kalimah (kata), dan Jumlah (kalimat).",
        sections = listOf(
            LessonSection(
                title = "Kalimah (الكلمة)",
                content = """Kalimah adalah satu kata tunggal dalam bahasa Arab yang memiliki makna. Contoh: كِتَابٌ (kitab/buku), ذَهَبَ (pergi), مِنْ (dari). Kalimah terbagi menjadi 3 jenis: Isim, Fi'il, dan Huruf.""",
                arabicText = "الكَلِمَةُ: لَفْظٌ يَدُلُّ عَلَى مَعْنًى مُفْرَدٍ",
                highlight = "Kalimah = satu kata bermakna"
            ),
            LessonSection(
                title = "Kalam (الكلام)",
                content = """Kalam adalah susunan kata (minimal 2 kata) yang membentuk makna sempurna dan bermanfaat. Kalam harus memenuhi 3 syarat:
1. Tersusun dari minimal 2 kata (مركب)
2. Memberikan makna yang sempurna (مفيد)
3. Menggunakan lafaz Arab (بالوضع)

Contoh Kalam: 'قَامَ زَيْدٌ' (Zaid berdiri) — ini kalam karena tersusun dari 2 kata dan maknanya sempurna.""",
                arabicText = "الكَلَامُ: هُوَ اللَّفْظُ المُرَكَّبُ المُفِيدُ بِالوَضْعِ",
                highlight = "Kalam = susunan kata bermakna sempurna"
            ),
            LessonSection(
                title = "Jumlah (الجملة)",
                content = """Jumlah secara bahasa berarti 'kumpulan'. Dalam nahwu, jumlah adalah susunan kata dari 2 kata atau lebih. Jumlah terbagi dua:

1. Jumlah Ismiyah (جملة اسمية): Kalimat yang diawali dengan Isim.
Contoh: الطَّالِبُ مُجْتَهِدٌ (Murid itu rajin)

2. Jumlah Fi'liyah (جملة فعلية): Kalimat yang diawali dengan Fi'il.
Contoh: كَتَبَ الطَّالِبُ (Murid itu menulis)""",
                arabicText = "الجُمْلَةُ: تَرْكِيبٌ مِنْ كَلِمَتَيْنِ أَوْ أَكْثَرَ"
            )
        ),
        examples = listOf(
            LessonExample(
                arabic = "قَامَ زَيْدٌ",
                transliteration = "Qaama Zaidun",
                translation = "Zaid telah berdiri",
                analysis = "Ini adalah KALAM karena: 1) Terdiri dari 2 kata, 2) Maknanya sempurna (kita tahu siapa yang berdiri). Juga merupakan Jumlah Fi'liyah.",
                wordByWord = listOf(
                    WordAnalysis("قَامَ", "berdiri", "Fi'il Madhi", ""),
                    WordAnalysis("زَيْدٌ", "Zaid", "Fa'il", "marfu'")
                )
            ),
            LessonExample(
                arabic = "العِلْمُ نُورٌ",
                transliteration = "Al-'ilmu nuurun",
                translation = "Ilmu itu cahaya",
                analysis = "Ini adalah Jumlah Ismiyah karena diawali Isim (العلم). العلم = Mubtada (subjek), نور = Khabar (predikat).",
                wordByWord = listOf(
                    WordAnalysis("العِلْمُ", "ilmu", "Mubtada", "marfu'"),
                    WordAnalysis("نُورٌ", "cahaya", "Khabar", "marfu'")
                )
            )
        ),
        quizQuestions = listOf(
            QuizQuestion("p2q1", "p2", "Apa syarat Kalam?", questionAr = "", type = QuizType.MULTIPLE_CHOICE,
                options = listOf("Satu kata bermakna", "Tersusun, bermakna sempurna, dan menggunakan lafaz Arab", "Dua kata apapun", "Kalimat panjang"),
                correctAnswer = 1, explanation = "Kalam harus murakkab (tersusun), mufid (bermakna sempurna), dan bil-wadh'i (menggunakan lafaz Arab)."),
            QuizQuestion("p2q2", "p2", "'العلمُ نورٌ' termasuk jenis jumlah apa?", questionAr = "", type = QuizType.MULTIPLE_CHOICE,
                options = listOf("Jumlah Fi'liyah", "Jumlah Ismiyah", "Bukan jumlah", "Jumlah Syarthiyah"),
                correctAnswer = 1, explanation = "Jumlah Ismiyah karena diawali dengan Isim (العلم)."),
            QuizQuestion("p2q3", "p2", "Apa perbedaan Kalimah dan Kalam?", questionAr = "", type = QuizType.MULTIPLE_CHOICE,
                options = listOf("Tidak ada perbedaan", "Kalimah = satu kata, Kalam = susunan kata bermakna sempurna", "Kalimah lebih panjang", "Kalam hanya 1 kata"),
                correctAnswer = 1, explanation = "Kalimah adalah satu kata tunggal, sedangkan Kalam adalah susunan kata yang membentuk makna sempurna.")
        )
    )


    /**
     * Passes every LessonSection argument by position, in the order title, content, arabicText,
     * highlight, the same order p1 spells out by name, so changing that parameter order would
     * silently move text between fields. Line breaks and bullets are \n escapes inside ordinary
     * strings, not raw strings. The quiz calls mix styles: id, lessonId, question, questionAr and
     * type go by position, and the rest go by name. The example has one WordAnalysis row per word,
     * four in all, and the first and third rows leave the fourth field empty. In p3q1 index 2 is
     * "Isim", and in p3q3 index 2 is "Huruf".
     */
    private fun lessonIsimFilHuruf() = Lesson(
        id = "p3", levelId = "pemula",
        title = "Isim, Fi'il, dan Huruf",
        titleAr = "الاسم والفعل والحرف",
        order = 3,
        summary = "Tiga pembagian utama kata dalam bahasa Arab: Isim (kata benda), Fi'il (kata kerja), Huruf (kata tugas).",
        sections = listOf(
            LessonSection(
                "Isim (الاسم)",
                "Isim adalah kata yang menunjukkan makna pada dirinya sendiri tanpa terikat waktu. Isim mencakup:\n• Nama orang: مُحَمَّدٌ (Muhammad)\n• Kata benda: كِتَابٌ (buku)\n• Kata sifat: كَبِيرٌ (besar)\n• Kata ganti: هُوَ (dia laki-laki)\n• Kata tunjuk: هَذَا (ini)",
                "الاسمُ: كَلِمَةٌ دَلَّتْ عَلَى مَعْنًى فِي نَفْسِهَا وَلَمْ تَقْتَرِنْ بِزَمَنٍ",
                "Isim = kata bermakna tanpa waktu"
            ),
            LessonSection(
                "Fi'il (الفعل)",
                "Fi'il adalah kata yang menunjukkan makna pada dirinya sendiri dan terikat dengan waktu. Terbagi tiga:\n\n1. Fi'il Madhi (ماضٍ): Kata kerja lampau\n   Contoh: كَتَبَ (telah menulis)\n\n2. Fi'il Mudhari' (مضارع): Kata kerja kini/akan\n   Contoh: يَكْتُبُ (sedang/akan menulis)\n\n3. Fi'il Amr (أمر): Kata kerja perintah\n   Contoh: اُكْتُبْ (tulislah!)",
                "الفِعْلُ: كَلِمَةٌ دَلَّتْ عَلَى مَعْنًى فِي نَفْسِهَا وَاقْتَرَنَتْ بِزَمَنٍ",
                "Fi'il = kata bermakna + terikat waktu"
            ),
            LessonSection(
                "Huruf (الحرف)",
                "Huruf adalah kata yang tidak memiliki makna sempurna kecuali jika digabungkan dengan kata lain. Contoh:\n• مِنْ (dari)\n• إِلَى (ke/kepada)\n• فِي (di/dalam)\n• عَلَى (di atas/atas)\n• إِنَّ (sesungguhnya)\n• هَلْ (apakah)",
                "الحَرْفُ: كَلِمَةٌ لَا تَدُلُّ عَلَى مَعْنًى فِي نَفْسِهَا بَلْ فِي غَيْرِهَا",
                "Huruf = bermakna hanya jika digabung kata lain"
            )
        ),
        examples = listOf(
            LessonExample(
                arabic = "ذَهَبَ مُحَمَّدٌ إِلَى المَسْجِدِ",
                transliteration = "Dzahaba Muhammadun ilal masjidi",
                translation = "Muhammad pergi ke masjid",
                analysis = "ذهب = Fi'il (kata kerja lampau), محمد = Isim (nama orang), إلى = Huruf (kata depan), المسجد = Isim (kata benda)",
                wordByWord = listOf(
                    WordAnalysis("ذَهَبَ", "pergi", "Fi'il Madhi", ""),
                    WordAnalysis("مُحَمَّدٌ", "Muhammad", "Isim - Fa'il", "marfu'"),
                    WordAnalysis("إِلَى", "ke", "Huruf Jarr", ""),
                    WordAnalysis("المَسْجِدِ", "masjid", "Isim - Majrur", "majrur bi kasrah")
                )
            )
        ),
        quizQuestions = listOf(
            QuizQuestion("p3q1", "p3",
                "Kata 'كِتَابٌ' (buku) termasuk jenis apa?", "", QuizType.MULTIPLE_CHOICE,
                options = listOf("Fi'il", "Huruf", "Isim", "Kalam"),
                correctAnswer = 2,
                explanation = "كتاب adalah Isim karena menunjukkan makna (buku) tanpa terikat waktu."
            ),
            QuizQuestion("p3q2", "p3",
                "Apa yang membedakan Fi'il dari Isim?", "", QuizType.MULTIPLE_CHOICE,
                options = listOf("Fi'il lebih panjang", "Fi'il terikat waktu, Isim tidak", "Tidak ada perbedaan", "Isim terikat waktu"),
                correctAnswer = 1,
                explanation = "Fi'il menunjukkan makna yang terikat waktu (lampau/kini/perintah), sedangkan Isim tidak."
            ),
            QuizQuestion("p3q3", "p3",
                "Kata 'فِي' (di dalam) termasuk...", "", QuizType.MULTIPLE_CHOICE,
                options = listOf("Isim", "Fi'il", "Huruf", "Jumlah"),
                correctAnswer = 2,
                explanation = "'في' adalah Huruf karena tidak bermakna sempurna kecuali digabung dengan kata lain."
            ),
            QuizQuestion("p3q4", "p3",
                "'يَكْتُبُ' termasuk fi'il jenis apa?", "", QuizType.MULTIPLE_CHOICE,
                options = listOf("Fi'il Madhi", "Fi'il Mudhari'", "Fi'il Amr", "Bukan Fi'il"),
                correctAnswer = 1,
                explanation = "يكتب adalah Fi'il Mudhari' (kata kerja kini/akan datang)."
            )
        )
    )

    /**
     * The first section passes all four LessonSection arguments by position, while the second
     * passes only title and content, so its arabicText and highlight take whatever defaults
     * LessonSection declares. p4q1 asks which option is NOT a sign of Isim, so the right index
     * points at the odd one out: 3 selects the last entry, "قَدْ (qad)", which p5 teaches as a
     * sign of Fi'il. In p4q2 index 2 is "Tanwin (ٌ)", and in p4q3 index 2 is the nida' option,
     * each matching the sign its explanation names. The example's four WordAnalysis rows follow
     * the sentence word by word.
     */
    private fun lessonTandaIsim() = Lesson(
        id = "p4", levelId = "pemula",
        title = "Tanda-Tanda Isim",
        titleAr = "علامات الاسم",
        order = 4,
        summary = "Cara mengenali Isim dari tanda-tanda khasnya: Al, Tanwin, Jar, dan Nida'.",
        sections = listOf(
            LessonSection(
                "4 Tanda Isim",
                "Ada 4 tanda utama yang menunjukkan bahwa suatu kata adalah Isim:\n\n1. AL (ال) — Alif Lam di awal kata\n   Contoh: الكِتَابُ (buku itu)\n\n2. Tanwin (تنوين) — Bunyi 'n' di akhir\n   Contoh: كِتَابٌ (sebuah buku)\n\n3. Dimasuki Huruf Jar (حروف الجر)\n   Contoh: فِي البَيْتِ (di rumah)\n\n4. Huruf Nida' (حروف النداء)\n   Contoh: يَا مُحَمَّدُ (wahai Muhammad)",
                "عَلَامَاتُ الاسْمِ: الْ، التَّنْوِينُ، الجَرُّ، النِّدَاءُ",
                "Al, Tanwin, Jar, Nida'"
            ),
            LessonSection(
                "Tips Mengenali Isim",
                "Jika Anda menemukan kata Arab dan ragu apakah itu Isim, cek:\n• Apakah ada 'ال' di awalnya? → Isim\n• Apakah ada tanwin (ٌ ً ٍ)? → Isim\n• Apakah bisa didahului huruf jar (في، من، إلى)? → Isim\n• Apakah bisa dipanggil dengan يا? → Isim\n\nJika salah satu tanda ada, dipastikan itu Isim!"
            )
        ),
        examples = listOf(
            LessonExample(
                arabic = "قَرَأْتُ الكِتَابَ فِي المَكْتَبَةِ",
                transliteration = "Qara'tu al-kitaaba fil maktabati",
                translation = "Saya membaca buku di perpustakaan",
                analysis = "الكتاب → Isim (tanda: ada ال). المكتبة → Isim (tanda: ada ال dan dimasuki huruf jar في).",
                wordByWord = listOf(
                    WordAnalysis("قَرَأْتُ", "saya membaca", "Fi'il + Fa'il", ""),
                    WordAnalysis("الكِتَابَ", "buku (itu)", "Isim - ada ال", "manshub"),
                    WordAnalysis("فِي", "di", "Huruf Jar", ""),
                    WordAnalysis("المَكْتَبَةِ", "perpustakaan", "Isim - ada ال + Jar", "majrur")
                )
            )
        ),
        quizQuestions = listOf(
            QuizQuestion("p4q1", "p4",
                "Manakah yang BUKAN tanda Isim?", "", QuizType.MULTIPLE_CHOICE,
                options = listOf("Tanwin", "Alif Lam (ال)", "Huruf Jar", "قَدْ (qad)"),
                correctAnswer = 3,
                explanation = "قَدْ adalah tanda Fi'il, bukan tanda Isim."
            ),
            QuizQuestion("p4q2", "p4",
                "Kata 'طَالِبٌ' diketahui Isim karena tanda apa?", "", QuizType.MULTIPLE_CHOICE,
                options = listOf("Huruf Jar", "Alif Lam", "Tanwin (ٌ)", "Nida'"),
                correctAnswer = 2,
                explanation = "Tanda tanwin (ٌ) pada akhir kata menunjukkan bahwa طالبٌ adalah Isim."
            ),
            QuizQuestion("p4q3", "p4",
                "يَا أَحْمَدُ — kata أحمد diketahui Isim karena...", "", QuizType.MULTIPLE_CHOICE,
                options = listOf("Ada tanwin", "Ada ال", "Didahului huruf nida' يا", "Didahului huruf jar"),
                correctAnswer = 2,
                explanation = "Huruf nida' يا sebelum أحمد menunjukkan bahwa kata tersebut adalah Isim."
            )
        )
    )

    /**
     * Both examples omit wordByWord, unlike p3 and p4, so that parameter has a default here. The
     * only section passes three arguments, leaving out the fourth one that p3 supplies. The
     * options in p5q3 are Arabic terms, so index 2 selects "تاء التأنيث الساكنة". Keep its
     * explanation naming the same option if the list is reordered.
     */
    private fun lessonTandaFiil() = Lesson(
        id = "p5", levelId = "pemula",
        title = "Tanda-Tanda Fi'il",
        titleAr = "علامات الفعل",
        order = 5,
        summary = "Mengenal tanda-tanda kata kerja (Fi'il) dalam bahasa Arab: Qad, Sin/Saufa, Ta' Ta'nits, dan Ya' Mukhatabah.",
        sections = listOf(
            LessonSection(
                "Tanda-Tanda Fi'il",
                "Tanda-tanda yang menunjukkan bahwa suatu kata adalah Fi'il:\n\n1. قَدْ (Qad) — bisa masuk sebelum fi'il\n   قَدْ كَتَبَ (sungguh telah menulis)\n   قَدْ يَكْتُبُ (mungkin menulis)\n\n2. سَ / سَوْفَ — tanda fi'il mudhari'\n   سَيَكْتُبُ (akan menulis)\n\n3. تَاء التَّأنِيثِ السَّاكِنَة — ta' ta'nits\n   كَتَبَتْ (dia perempuan menulis)\n\n4. يَاء المُخَاطَبَة — ya' mukhatabah\n   اُكْتُبِي (tulislah! — untuk perempuan)",
                "عَلَامَاتُ الفِعْلِ: قَدْ، السِّينُ وَسَوْفَ، تَاءُ التَّأنِيثِ، يَاءُ المُخَاطَبَةِ"
            )
        ),
        examples = listOf(
            LessonExample(
                arabic = "قَدْ أَفْلَحَ المُؤْمِنُونَ",
                transliteration = "Qad aflaha al-mu'minuun",
                translation = "Sungguh telah beruntung orang-orang beriman",
                analysis = "قد + أفلح → 'قد' adalah tanda fi'il. 'أفلح' terbukti fi'il madhi karena bisa dimasuki قد."
            ),
            LessonExample(
                arabic = "سَيَعْلَمُونَ غَدًا",
                transliteration = "Sa ya'lamuuna ghadan",
                translation = "Mereka akan mengetahui besok",
                analysis = "سَـ + يعلمون → Huruf 'سَ' menunjukkan bahwa 'يعلمون' adalah fi'il mudhari'."
            )
        ),
        quizQuestions = listOf(
            QuizQuestion("p5q1", "p5",
                "Manakah yang merupakan tanda Fi'il?", "", QuizType.MULTIPLE_CHOICE,
                options = listOf("Tanwin", "Alif Lam (ال)", "قَدْ (Qad)", "Huruf Jar"),
                correctAnswer = 2,
                explanation = "قد adalah tanda khusus fi'il."
            ),
            QuizQuestion("p5q2", "p5",
                "Kata 'سَيَذْهَبُ' — huruf 'سَ' menunjukkan:", "", QuizType.MULTIPLE_CHOICE,
                options = listOf("Kata tersebut adalah Isim", "Kata tersebut adalah Fi'il Mudhari'", "Kata tersebut adalah Huruf", "Kata tersebut adalah Fi'il Madhi"),
                correctAnswer = 1,
                explanation = "Huruf سَـ/سوف hanya masuk pada fi'il mudhari' dan menunjukkan masa depan."
            ),
            QuizQuestion("p5q3", "p5",
                "'كَتَبَتْ' — tanda fi'il yang ada adalah:", "", QuizType.MULTIPLE_CHOICE,
                options = listOf("قد", "السين", "تاء التأنيث الساكنة", "ياء المخاطبة"),
                correctAnswer = 2,
                explanation = "Huruf تْ di akhir كتبتْ adalah ta' ta'nith sakinah, khusus masuk pada fi'il."
            )
        )
    )


    /**
     * Every argument here is passed by name, quiz fields included, so this builder keeps compiling
     * if parameters are reordered, unlike the positional builders around it. With two quiz
     * questions it has fewer than any other Pemula lesson, which have three or four. The example
     * splits the first written word into two WordAnalysis rows, the attached particle بِ and the
     * noun اسْمِ. That gives five rows for four space-separated words, so the row count is not the
     * word count. In p6q1 index 2 picks the third option, and in p6q2 index 2 picks "فِي" from
     * four words.
     */
    private fun lessonTandaHuruf() = Lesson(
        id = "p6",
        levelId = "pemula",
        title = "Tanda-Tanda Huruf",
        titleAr = "علامات الحرف",
        order = 6,
        summary = "Huruf dikenali karena tidak menerima tanda-tanda Isim maupun tanda-tanda Fi'il.",
        sections = listOf(
            LessonSection(
                title = "Mengenali Huruf",
                content = "Huruf tidak memiliki tanda khusus seperti Isim atau Fi'il. Cara mengenalinya adalah dengan metode eliminasi:\n\nJika suatu kata:\n• TIDAK bisa diberi ال → bukan pasti Isim\n• TIDAK bisa diberi tanwin → bukan pasti Isim\n• TIDAK bisa dimasuki قد → bukan Fi'il\n• TIDAK bisa dimasuki السين → bukan Fi'il\n\nMaka kata itu adalah HURUF.",
                arabicText = "الحَرْفُ: مَا لَا يَقْبَلُ عَلَامَاتِ الاسْمِ وَلَا عَلَامَاتِ الفِعْلِ",
                highlight = "Huruf = tidak menerima tanda Isim maupun Fi'il"
            ),
            LessonSection(
                title = "Jenis-Jenis Huruf Penting",
                content = "Huruf Jar: مِنْ، إِلَى، عَنْ، عَلَى، فِي، بِ، لِ، كَ\nHuruf Athaf: وَ، فَ، ثُمَّ، أَوْ\nHuruf Nashab: أَنْ، لَنْ، كَيْ، إِذَنْ\nHuruf Jazm: لَمْ، لَمَّا، لَا (nahi), لَامُ الأمر\nHuruf Nida': يَا، أَيَا، هَيَا، أَيْ\nHuruf Nafi: لَا، مَا، لَمْ، لَنْ، لَيْسَ"
            )
        ),
        examples = listOf(
            LessonExample(
                arabic = "بِسْمِ اللهِ الرَّحْمَنِ الرَّحِيمِ",
                transliteration = "Bismillahir rahmanir rahiim",
                translation = "Dengan nama Allah Yang Maha Pengasih lagi Maha Penyayang",
                analysis = "بِ = Huruf Jar. Tidak bisa diberi ال, tanwin, قد, atau السين. Jadi terbukti Huruf.",
                wordByWord = listOf(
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
                questionAr = "",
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
                questionAr = "",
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
        title = "Menengah",
        titleAr = "المتوسط",
        description = "I'rab, kedudukan kata dalam kalimat, dan hubungan antar kata.",
        icon = "📖",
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
     * name them: id, lessonId, question, questionAr, type, options, correctAnswer,
     * explanation. Inserting or reordering a field in QuizQuestion silently shifts these values,
     * so the positional calls need the same change. In m1q2, 2 selects "4 jenis", which matches
     * the explanation "Ada 4 jenis I'rab".
     */
    private fun lessonIrab() = Lesson(
        id = "m1",
        levelId = "menengah",
        title = "I'rab (الإعراب)",
        titleAr = "الإعراب",
        order = 1,
        summary = "Memahami konsep I'rab: perubahan akhir kata yang menentukan kedudukannya dalam kalimat.",
        sections = listOf(
            LessonSection(
                title = "Apa itu I'rab?",
                content = "I'rab (الإعراب) adalah perubahan harakat pada akhir kata karena perbedaan faktor ('amil) yang masuk padanya. I'rab inilah inti dari ilmu Nahwu.\n\nKata yang bisa berubah akhirannya disebut MU'RAB (معرب).\nKata yang tidak berubah disebut MABNI (مبني).\n\nContoh kata mu'rab: الطَّالِبُ → الطَّالِبَ → الطَّالِبِ\n(berubah: dhammah → fathah → kasrah)",
                arabicText = "الإِعْرَابُ: تَغَيُّرُ أَوَاخِرِ الكَلِمِ لِاخْتِلَافِ العَوَامِلِ الدَّاخِلَةِ عَلَيْهَا",
                highlight = "I'rab = perubahan akhir kata karena faktor yang berbeda"
            ),
            LessonSection(
                title = "4 Jenis I'rab",
                content = "1. Rafa' (الرفع) — tandanya dhammah ُ\n   Posisi: Fa'il, Mubtada, Khabar, dll.\n\n2. Nashab (النصب) — tandanya fathah َ\n   Posisi: Maf'ul bih, Khabar inna, dll.\n\n3. Jar (الجر) — tandanya kasrah ِ\n   Posisi: Setelah huruf jar, Mudhaf ilaih, dll.\n\n4. Jazm (الجزم) — tandanya sukun ْ\n   Khusus untuk Fi'il Mudhari'"
            )
        ),
        examples = listOf(
            LessonExample(
                arabic = "جَاءَ الطَّالِبُ ← رَأَيْتُ الطَّالِبَ ← مَرَرْتُ بِالطَّالِبِ",
                transliteration = "Jaa'a ath-thaalibu / Ra'aytu ath-thaaliba / Marartu bith-thaalibi",
                translation = "Murid datang / Saya melihat murid / Saya melewati murid",
                analysis = "Perhatikan kata الطالب berubah: الطالبُ (rafa'/dhammah karena fa'il), الطالبَ (nashab/fathah karena maf'ul), الطالبِ (jar/kasrah karena didahului huruf jar بِ)."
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
     * Builds m2 with a single section whose content is one ordinary string, using \n escapes and •
     * bullets to lay out the four case groups. It sets no arabicText or highlight, so both take
     * LessonSection's defaults. Each quiz question passes all eight QuizQuestion fields by
     * position, with options sixth and correctAnswer seventh right after it. In m2q1 index 1 is
     * "Waw (و)", in m2q2 index 1 is "Kasrah", and in m2q3 index 3 is "Sukun", the last of four.
     * The example omits wordByWord and relies on its analysis text alone.
     */
    private fun lessonRafaNashabJarJazm() = Lesson(
        id = "m2",
        levelId = "menengah",
        title = "Rafa', Nashab, Jar, Jazm",
        titleAr = "الرفع والنصب والجر والجزم",
        order = 2,
        summary = "Detail tanda-tanda asli dan pengganti untuk setiap jenis i'rab.",
        sections = listOf(
            LessonSection(
                title = "Tanda Asli & Pengganti",
                content = "RAFA' (الرفع):\n• Tanda asli: Dhammah (ُ) → الطَّالِبُ\n• Pengganti: Waw (و) untuk jamak mudzakkar salim → المُسْلِمُونَ\n• Pengganti: Alif (ا) untuk asma'ul khomsah → أَبُوكَ\n• Pengganti: Tsubutul Nun untuk af'al khomsah → يَكْتُبُونَ\n\nNASHAB (النصب):\n• Tanda asli: Fathah (َ) → الطَّالِبَ\n• Pengganti: Ya' (ي) untuk jamak mudzakkar salim → المُسْلِمِينَ\n• Pengganti: Alif (ا) untuk asma'ul khomsah → أَبَاكَ\n• Pengganti: Kasrah (ِ) untuk jamak muannats salim → المُسْلِمَاتِ\n• Pengganti: Hadzful Nun untuk af'al khomsah → يَكْتُبُوا\n\nJAR (الجر):\n• Tanda asli: Kasrah (ِ) → الطَّالِبِ\n• Pengganti: Ya' (ي) untuk mutsanna & jamak → المُسْلِمِينَ\n• Pengganti: Fathah (َ) untuk isim ghairu munsharif → مَسَاجِدَ\n\nJAZM (الجزم) — khusus fi'il mudhari':\n• Tanda asli: Sukun (ْ) → لَمْ يَكْتُبْ\n• Pengganti: Hadzful Nun → لَمْ يَكْتُبُوا\n• Pengganti: Hadzful huruf illah → لَمْ يَرْمِ"
            )
        ),
        examples = listOf(
            LessonExample(
                arabic = "المُسْلِمُونَ يُصَلُّونَ فِي المَسْجِدِ",
                transliteration = "Al-muslimuuna yushalluna fil masjidi",
                translation = "Orang-orang Muslim shalat di masjid",
                analysis = "المسلمون: marfu' dengan waw (jamak mudzakkar salim). يصلّون: marfu' dengan tsubutul nun (af'al khomsah). المسجد: majrur dengan kasrah (setelah في)."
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


    // ─── MENENGAH ────────────────────────────────────────────

    private fun lessonMubtadaKhabar() = Lesson(
        id = "m3", levelId = "menengah",
        title = "Mubtada dan Khabar",
        titleAr = "المبتدأ والخبر",
        order = 3,
        summary = "Dua pilar utama Jumlah Ismiyah: Mubtada (subjek) dan Khabar (predikat).",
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
                analysis = "العلمُ = Mubtada (marfu' bi dhammah), نافعٌ = Khabar mufrad (marfu' bi dhammah)",
                wordByWord = listOf(
                    WordAnalysis("العِلْمُ", "ilmu", "Mubtada", "marfu' bi dhammah"),
                    WordAnalysis("نَافِعٌ", "bermanfaat", "Khabar", "marfu' bi dhammah")
                )
            ),
            LessonExample(
                arabic = "الطَّالِبُ يَقْرَأُ الكِتَابَ",
                transliteration = "Ath-thaalibu yaqra'ul kitaaba",
                translation = "Murid itu membaca buku",
                analysis = "الطالب = Mubtada. يقرأ الكتاب = Khabar berupa jumlah fi'liyah."
            )
        ),
        quizQuestions = listOf(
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
     * Both section bodies are raw strings ended with trimIndent. Their text lines start at column
     * zero, so the smallest indent is zero and no indentation is stripped. The call drops only the
     * blank line after the opening quotes and the whitespace-only line before the closing ones.
     * Indenting one line alone would keep its extra spaces, because the minimum indent decides
     * what is removed. The example's three WordAnalysis rows follow the sentence: fi'il, fa'il,
     * then maf'ul. m4q1 and m4q3 both use 1, which is "Marfu'" in one list and "Manshub" in the
     * other because the lists order the cases differently. In m4q2 index 2 is "التفاحةَ".
     */
    private fun lessonFailMaful() = Lesson(
        id = "m4", levelId = "menengah",
        title = "Fa'il dan Maf'ul Bih",
        titleAr = "الفاعل والمفعول به",
        order = 4,
        summary = "Fa'il (pelaku) dan Maf'ul Bih (objek) dalam Jumlah Fi'liyah.",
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
                analysis = "فتح = Fi'il Madhi. المعلمُ = Fa'il (marfu'). البابَ = Maf'ul Bih (manshub).",
                wordByWord = listOf(
                    WordAnalysis("فَتَحَ", "membuka", "Fi'il Madhi", "mabni fathah"),
                    WordAnalysis("المُعَلِّمُ", "guru", "Fa'il", "marfu' bi dhammah"),
                    WordAnalysis("البَابَ", "pintu", "Maf'ul Bih", "manshub bi fathah")
                )
            )
        ),
        quizQuestions = listOf(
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
     * Built like m4: one raw-string section trimmed by trimIndent, with its text at column zero,
     * so only the blank first and last lines are removed. The section numbers four points of
     * agreement, and m5q1 relies on that count. Its index 2 selects the option naming i'rab,
     * jenis, jumlah and definisi, and its explanation restates the same four. If the section gains
     * or loses a point, that option and the explanation need the same change. The example gives
     * the man'ut and na'at rows the same fourth value, "manshub bi fathah", mirroring the
     * agreement taught. In m5q2 index 1 is "الكبيرة".
     */
    private fun lessonNaatManut() = Lesson(
        id = "m5", levelId = "menengah",
        title = "Na'at dan Man'ut",
        titleAr = "النعت والمنعوت",
        order = 5,
        summary = "Sifat (Na'at) dan yang disifati (Man'ut) — cara mendeskripsikan kata benda.",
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
                analysis = "كتاباً = Man'ut (manshub, nakirah, mudzakkar, mufrad). مفيداً = Na'at, mengikuti man'ut: manshub, nakirah, mudzakkar, mufrad.",
                wordByWord = listOf(
                    WordAnalysis("قَرَأْتُ", "saya membaca", "Fi'il + Fa'il", ""),
                    WordAnalysis("كِتَابًا", "buku", "Maf'ul bih (Man'ut)", "manshub bi fathah"),
                    WordAnalysis("مُفِيدًا", "bermanfaat", "Na'at", "manshub bi fathah")
                )
            )
        ),
        quizQuestions = listOf(
            QuizQuestion("m5q1", "m5", "Na'at harus mengikuti Man'ut dalam hal...", "", QuizType.MULTIPLE_CHOICE,
                listOf("Hanya i'rab", "I'rab dan jenis saja", "I'rab, jenis, jumlah, dan definisi", "Hanya makna"), 2,
                "Na'at mengikuti Man'ut dalam 4 hal: i'rab, jenis, jumlah, dan ma'rifah/nakirah."),
            QuizQuestion("m5q2", "m5", "'المدرسةُ الكبيرةُ' — Na'at-nya:", "", QuizType.MULTIPLE_CHOICE,
                listOf("المدرسة", "الكبيرة", "Keduanya", "Tidak ada"), 1,
                "الكبيرةُ adalah Na'at dari المدرسةُ (Man'ut).")
        )
    )

    /**
     * Idhafah lesson. It is the only lesson from m3 to m6 whose section sets `highlight`. The
     * highlight summarises the two rules stated in the section body, so editing either rule means
     * editing the highlight as well. The example's WordAnalysis roles match its explanation: بابُ
     * is both Mudhaf and Mubtada, which is why it is marfu'. In m6q1 the index 2 selects "Majrur".
     * In m6q2 the index 1 selects the tanwin-and-ال option.
     */
    private fun lessonIdhafah() = Lesson(
        id = "m6", levelId = "menengah",
        title = "Idhafah",
        titleAr = "الإضافة",
        order = 6,
        summary = "Hubungan kepemilikan antara dua isim (Mudhaf dan Mudhaf Ilaih).",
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
                highlight = "Mudhaf tanpa tanwin + Mudhaf Ilaih majrur"
            )
        ),
        examples = listOf(
            LessonExample(
                arabic = "بَابُ المَسْجِدِ كَبِيرٌ",
                transliteration = "Baabu al-masjidi kabiirun",
                translation = "Pintu masjid itu besar",
                analysis = "بابُ = Mudhaf (tanpa tanwin, marfu' karena mubtada). المسجدِ = Mudhaf Ilaih (majrur bi kasrah).",
                wordByWord = listOf(
                    WordAnalysis("بَابُ", "pintu", "Mudhaf/Mubtada", "marfu' bi dhammah"),
                    WordAnalysis("المَسْجِدِ", "masjid", "Mudhaf Ilaih", "majrur bi kasrah"),
                    WordAnalysis("كَبِيرٌ", "besar", "Khabar", "marfu' bi dhammah")
                )
            )
        ),
        quizQuestions = listOf(
            QuizQuestion("m6q1", "m6", "Mudhaf Ilaih hukum i'rabnya...", "", QuizType.MULTIPLE_CHOICE,
                listOf("Marfu'", "Manshub", "Majrur", "Majzum"), 2,
                "Mudhaf Ilaih selalu Majrur."),
            QuizQuestion("m6q2", "m6", "Mudhaf tidak boleh...", "", QuizType.MULTIPLE_CHOICE,
                listOf("Dibaca marfu'", "Bertanwin dan ber-ال", "Menjadi subjek", "Berharakat"), 1,
                "Mudhaf tidak boleh bertanwin dan tidak boleh memiliki ال.")
        )
    )

    // This part of the NahwuContent object holds the builders for the
    // Badal, Taukid and Ma'thuf lessons and for the advanced level, which assembles the
    // other advanced lessons. The members below are declared further down and used here:
    //   private fun lessonInna(): Lesson
    //   private fun lessonIsimMaushul(): Lesson
    //   private fun lessonIsimIsyarah(): Lesson
    //   private fun lessonAsmaulKhomsah(): Lesson
    //   private fun lessonJumlahFiliyahKompleks(): Lesson
    //   private fun lessonTamyiz(): Lesson
    //   private fun lessonHal(): Lesson
    //   private fun lessonMustatsna(): Lesson

    /**
     * Each question passes an empty string positionally right after the named question argument.
     * Kotlin accepts that only while every named argument before it sits in its own declared
     * position, so reordering or renaming the parameters around question breaks every quiz entry
     * here. correctAnswer is a zero-based index into options. Here 1 selects "I'rab", not
     * "I'rab saja" at 0. The quiz id takes the lesson id as prefix, and lessonId must equal the
     * enclosing Lesson id ("m7").
     */
    private fun lessonBadal() = Lesson(
        id = "m7", levelId = "menengah", title = "Badal", titleAr = "البدل",
        order = 7, summary = "Badal: kata pengganti yang menjelaskan kata sebelumnya (Mubdal Minhu).",
        sections = listOf(
            LessonSection(title = "Pengertian Badal",
                content = "Badal (البدل) adalah tabi' (pengikut) yang dimaksudkan sebenarnya dari hukum, bukan kata yang digantikannya (Mubdal Minhu).\n\nJenis-jenis Badal:\n1. Badal Kul min Kul (بدل كل من كل): Pengganti keseluruhan\n   رَأَيْتُ أَخَاكَ مُحَمَّدًا (Saya melihat saudaramu Muhammad)\n\n2. Badal Ba'dh min Kul (بدل بعض من كل): Sebagian dari keseluruhan\n   أَكَلْتُ الرَّغِيفَ ثُلُثَهُ (Saya makan roti, sepertiganya)\n\n3. Badal Isytimal: Bagian tak terpisah\n   أَعْجَبَنِي الطَّالِبُ عِلْمُهُ (Murid itu kagumkan aku, ilmunya)")
        ),
        examples = listOf(
            LessonExample(arabic = "جَاءَ الخَلِيفَةُ عُمَرُ", transliteration = "Jaa'al khaliifatu 'Umaru",
                translation = "Khalifah Umar datang",
                analysis = "عمرُ = Badal Kul min Kul dari الخليفةُ. Mengikuti i'rabnya: marfu'.")
        ),
        quizQuestions = listOf(
            QuizQuestion(id = "m7q1", lessonId = "m7",
                question = "Badal mengikuti Mubdal Minhu dalam hal...", "",
                type = QuizType.MULTIPLE_CHOICE,
                options = listOf("I'rab saja", "I'rab", "Jenis saja", "Tidak mengikuti"),
                correctAnswer = 1, explanation = "Badal mengikuti Mubdal Minhu dalam i'rabnya (rafa'/nashab/jar).")
        )
    )

    /**
     * Follows the same call shape as lessonBadal, with one section, one example without wordByWord
     * and one quiz question, so m8 has a single question. In m8q1 index 1 selects "نفس، عين، كل",
     * which gives three of the five strengthening words that the section text and the explanation
     * both list. Adding the other two words to that option's text would not change which index is
     * right. The section lays out numbered points with \n and indents its examples with three
     * spaces inside an ordinary string, so those spaces reach the displayed text.
     */
    private fun lessonTaukid() = Lesson(
        id = "m8", levelId = "menengah", title = "Taukid", titleAr = "التوكيد",
        order = 8, summary = "Taukid: penguat makna kata yang ditekankan (Mu'akkad).",
        sections = listOf(
            LessonSection(title = "Taukid Lafzhi dan Ma'nawi",
                content = "Taukid (التوكيد) berfungsi menguatkan makna kata sebelumnya (Mu'akkad).\n\n1. Taukid Lafzhi (توكيد لفظي): Mengulang kata yang sama\n   جَاءَ مُحَمَّدٌ مُحَمَّدٌ (Muhammad telah datang, Muhammad!)\n\n2. Taukid Ma'nawi (توكيد معنوي): Menggunakan kata penguat khusus\n   Kata penguat: نَفْس (diri), عَيْن (mata/diri), كُلّ (semua), جَمِيع (seluruh), عَامَّة (umum)\n   جَاءَ المُدِيرُ نَفْسُهُ (Direktur itu sendiri yang datang)\n\nTaukid mengikuti i'rab Mu'akkad.")
        ),
        examples = listOf(
            LessonExample(arabic = "حَضَرَ الطُّلَّابُ كُلُّهُمْ", transliteration = "Hadhara ath-thullabu kulluhum",
                translation = "Para murid hadir semuanya",
                analysis = "كلُّهم = Taukid Ma'nawi dari الطلابُ. Marfu' mengikuti i'rab mu'akkad-nya.")
        ),
        quizQuestions = listOf(
            QuizQuestion(id = "m8q1", lessonId = "m8",
                question = "Taukid Ma'nawi menggunakan kata khusus seperti...", "",
                type = QuizType.MULTIPLE_CHOICE,
                options = listOf("في، من، إلى", "نفس، عين، كل", "هذا، ذلك", "الذي، التي"),
                correctAnswer = 1, explanation = "Kata penguat taukid ma'nawi: نفس، عين، كل، جميع، عامة.")
        )
    )

    /**
     * m9q2 shows the zero-based rule again: index 2 is the third option, مِنْ, which the
     * explanation names as the answer. The wordByWord entries follow the word order of the arabic
     * sentence, and the particle and the verb-with-subject leave the fourth field empty. The id
     * "m9", order 9 and levelId "menengah" continue the sequence after m7 and m8.
     */
    private fun lessonMathuf() = Lesson(
        id = "m9", levelId = "menengah", title = "Ma'thuf dan Athaf",
        titleAr = "المعطوف والعطف", order = 9,
        summary = "Kata sambung (Huruf Athaf) dan kata yang disambungkan (Ma'thuf).",
        sections = listOf(
            LessonSection(title = "Athaf (العطف)",
                content = "Athaf adalah menghubungkan dua kata/kalimat dengan huruf athaf. Ma'thuf mengikuti i'rab Ma'thuf 'Alaih.\n\nHuruf Athaf utama:\n• وَ (dan)\n• فَ (lalu/maka)\n• ثُمَّ (kemudian)\n• أَوْ (atau)\n• لَا (bukan/tidak)\n• بَلْ (bahkan/tetapi)\n• لَكِنْ (akan tetapi)\n\nContoh: جَاءَ مُحَمَّدٌ وَعَلِيٌّ\n(Muhammad dan Ali datang)\nعليٌّ = Ma'thuf, marfu' mengikuti محمدٌ (Ma'thuf 'Alaih).")
        ),
        examples = listOf(
            LessonExample(arabic = "قَرَأْتُ القُرْآنَ وَالحَدِيثَ", transliteration = "Qara'tu al-Qur'aana wal hadiitsa",
                translation = "Saya membaca Al-Quran dan Hadits",
                analysis = "القرآنَ = Ma'thuf 'Alaih (manshub). و = Huruf Athaf. الحديثَ = Ma'thuf (manshub, mengikuti القرآن).",
                wordByWord = listOf(
                    WordAnalysis("قَرَأْتُ", "saya membaca", "Fi'il + Fa'il", ""),
                    WordAnalysis("القُرْآنَ", "Al-Quran", "Maf'ul bih", "manshub"),
                    WordAnalysis("وَ", "dan", "Huruf Athaf", ""),
                    WordAnalysis("الحَدِيثَ", "Hadits", "Ma'thuf", "manshub")
                ))
        ),
        quizQuestions = listOf(
            QuizQuestion(id = "m9q1", lessonId = "m9",
                question = "Ma'thuf mengikuti Ma'thuf 'Alaih dalam:", "",
                type = QuizType.MULTIPLE_CHOICE,
                options = listOf("Makna saja", "I'rab", "Huruf saja", "Tidak mengikuti"),
                correctAnswer = 1, explanation = "Ma'thuf wajib mengikuti i'rab Ma'thuf 'Alaih."),
            QuizQuestion(id = "m9q2", lessonId = "m9",
                question = "Manakah yang bukan Huruf Athaf?", "",
                type = QuizType.MULTIPLE_CHOICE,
                options = listOf("وَ", "فَ", "مِنْ", "ثُمَّ"),
                correctAnswer = 2, explanation = "مِنْ adalah Huruf Jar, bukan Huruf Athaf.")
        )
    )

    /**
     * The list order is the order in which the lessons are assembled. Each lesson's order field,
     * starting from lessonKana's 1, should agree with it. Because these are functions with
     * expression bodies, every call builds fresh Level and Lesson instances rather than returning
     * a shared one. requiredLevel names the level whose lessons (such as m7 to m9) use
     * levelId "menengah", so that string must match that level's id exactly.
     */
    private fun levelLanjutan() = Level(
        id = "lanjutan", type = LevelType.LANJUTAN,
        title = "Lanjutan", titleAr = "المتقدم",
        description = "Kaidah lanjutan: Kana wa Akhwatuha, Inna wa Akhwatuha, dan topik lanjut lainnya.",
        icon = "🏆",
        lessons = listOf(
            lessonKana(), lessonInna(), lessonIsimMaushul(), lessonIsimIsyarah(),
            lessonAsmaulKhomsah(), lessonJumlahFiliyahKompleks(), lessonTamyiz(),
            lessonHal(), lessonMustatsna()
        ),
        requiredLevel = "menengah"
    )

    /**
     * This lesson is the only one from m7 to l1 that sets arabicText, alongside content. Its
     * levelId "lanjutan" must match the id of levelLanjutan, which lists it first, hence order 1.
     * In l1q3, correctAnswer 2 picks إنَّ, the only option outside the list given in the section
     * text.
     */
    private fun lessonKana() = Lesson(
        id = "l1", levelId = "lanjutan", title = "Kana wa Akhwatuha",
        titleAr = "كان وأخواتها", order = 1,
        summary = "Fi'il naqish yang me-rafa'-kan Isim-nya dan me-nashab-kan Khabar-nya.",
        sections = listOf(
            LessonSection(title = "Kana dan Saudara-saudaranya",
                content = "Kana wa Akhwatuha (كان وأخواتها) adalah fi'il-fi'il naqish yang masuk pada jumlah ismiyah. Hukumnya:\n• Isim Kana: tetap MARFU'\n• Khabar Kana: berubah menjadi MANSHUB\n\nDaftar Kana wa Akhwatuha:\n1. كَانَ (adalah/dulu)\n2. أَصْبَحَ (menjadi di pagi hari)\n3. أَمْسَى (menjadi di sore hari)\n4. أَضْحَى (menjadi di waktu dhuha)\n5. ظَلَّ (selalu/terus menerus)\n6. بَاتَ (menjadi di malam hari)\n7. صَارَ (menjadi/berubah)\n8. لَيْسَ (bukan/tidak)\n9. مَا زَالَ (masih/terus)\n10. مَا انْفَكَّ (terus menerus)\n11. مَا بَرِحَ (senantiasa)\n12. مَا فَتِئَ (terus/senantiasa)\n13. مَا دَامَ (selama)\n\nSebelum kana: الجوُّ جميلٌ (Cuaca indah)\nSetelah kana: كانَ الجوُّ جميلاً (Cuaca dulu indah)",
                arabicText = "كَانَ وَأَخَوَاتُهَا تَرْفَعُ الِاسْمَ وَتَنْصِبُ الخَبَرَ")
        ),
        examples = listOf(
            LessonExample(arabic = "كَانَ الطَّالِبُ مُجْتَهِدًا", transliteration = "Kaana ath-thaalibu mujtahidan",
                translation = "Murid itu dulu rajin",
                analysis = "كان = Fi'il naqish. الطالبُ = Isim Kana (marfu'). مجتهداً = Khabar Kana (manshub).",
                wordByWord = listOf(
                    WordAnalysis("كَانَ", "dulu/adalah", "Fi'il Naqish", ""),
                    WordAnalysis("الطَّالِبُ", "murid", "Isim Kana", "marfu' bi dhammah"),
                    WordAnalysis("مُجْتَهِدًا", "rajin", "Khabar Kana", "manshub bi fathah")
                )),
            LessonExample(arabic = "لَيْسَ الكَذِبُ مَحْمُودًا", transliteration = "Laysa al-kadzibu mahmudaan",
                translation = "Dusta itu tidaklah terpuji",
                analysis = "ليس = Saudara Kana (berarti 'bukan'). الكذبُ = Isim Laisa (marfu'). محموداً = Khabar Laisa (manshub).")
        ),
        quizQuestions = listOf(
            QuizQuestion(id = "l1q1", lessonId = "l1",
                question = "Kana wa Akhwatuha menjadikan Khabar...", "",
                type = QuizType.MULTIPLE_CHOICE,
                options = listOf("Marfu'", "Manshub", "Majrur", "Tetap"),
                correctAnswer = 1, explanation = "Khabar Kana menjadi Manshub."),
            QuizQuestion(id = "l1q2", lessonId = "l1",
                question = "'صَارَ الجَوُّ بَارِدًا' — Isim Kana-nya:", "",
                type = QuizType.MULTIPLE_CHOICE,
                options = listOf("صار", "الجوُّ", "بارداً", "Tidak ada"),
                correctAnswer = 1, explanation = "الجوُّ adalah Isim Shaara (marfu' bi dhammah)."),
            QuizQuestion(id = "l1q3", lessonId = "l1",
                question = "Manakah yang BUKAN termasuk Kana wa Akhwatuha?", "",
                type = QuizType.MULTIPLE_CHOICE,
                options = listOf("أصبح", "ليس", "إنَّ", "صار"),
                correctAnswer = 2, explanation = "إنَّ termasuk Inna wa Akhwatuha, bukan Kana wa Akhwatuha.")
        )
    )

    // Private builders that each return one Arabic grammar lesson with its sections,
    // examples and quiz questions.

    private fun lessonInna() = Lesson(
        "l2", "lanjutan", "Inna wa Akhwatuha", "إنّ وأخواتها", 2,
        "Huruf-huruf yang me-nashab-kan Isim dan me-rafa'-kan Khabar jumlah ismiyah.",
        sections = listOf(LessonSection("Inna dan Saudara-saudaranya",
            "Inna wa Akhwatuha (إنّ وأخواتها) adalah huruf-huruf yang masuk pada jumlah ismiyah. Hukumnya KEBALIKAN dari Kana:\n" +
            "• Isim Inna: berubah menjadi MANSHUB\n" +
            "• Khabar Inna: tetap MARFU'\n\n" +
            "Daftar Inna wa Akhwatuha:\n" +
            "1. إِنَّ (sesungguhnya)\n" +
            "2. أَنَّ (bahwasanya)\n" +
            "3. كَأَنَّ (seolah-olah)\n" +
            "4. لَكِنَّ (akan tetapi)\n" +
            "5. لَيْتَ (semoga/andai)\n" +
            "6. لَعَلَّ (mudah-mudahan)\n\n" +
            "Sebelum inna: العلمُ نورٌ\n" +
            "Setelah inna: إنَّ العلمَ نورٌ",
            "إِنَّ وَأَخَوَاتُهَا تَنْصِبُ الاسْمَ وَتَرْفَعُ الخَبَرَ")),
        examples = listOf(LessonExample("إِنَّ اللهَ غَفُورٌ رَحِيمٌ",
            "Innallaha ghafuurun rahiimun", "Sesungguhnya Allah Maha Pengampun lagi Maha Penyayang",
            "إنَّ = Huruf musyabbaha bil fi'il. اللهَ = Isim Inna (manshub). غفورٌ رحيمٌ = Khabar Inna (marfu').",
            listOf(
                WordAnalysis("إِنَّ","sesungguhnya","Huruf Nasakh",""),
                WordAnalysis("اللهَ","Allah","Isim Inna","manshub bi fathah"),
                WordAnalysis("غَفُورٌ","Maha Pengampun","Khabar Inna 1","marfu' bi dhammah"),
                WordAnalysis("رَحِيمٌ","Maha Penyayang","Khabar Inna 2","marfu' bi dhammah")
            ))),
        quizQuestions = listOf(
            QuizQuestion("l2q1","l2","Inna wa Akhwatuha menjadikan Isim...","",
                QuizType.MULTIPLE_CHOICE, listOf("Marfu'","Manshub","Majrur","Majzum"), 1, "Isim Inna menjadi Manshub."),
            QuizQuestion("l2q2","l2","'لَعَلَّ الفَرَجَ قَرِيبٌ' — Isim-nya:","",
                QuizType.MULTIPLE_CHOICE, listOf("لعلّ","الفرجَ","قريبٌ","Tidak ada"), 1, "الفرجَ adalah Isim La'alla (manshub).")
        )
    )

    /**
     * Passes the first six Lesson arguments by position (id, levelId, title, titleAr, order,
     * summary), the order lessonPengertianNahwu names them in, then switches to named arguments.
     * The section body is joined from literals with +, each ending in \n. If one literal lost its
     * \n, two list lines would run together. The section passes only title and content. The
     * example passes four strings by position and no wordByWord. In l3q1 index 2 is "الذين", the
     * third of four relative nouns, and in l3q2 index 1 is "Yang berakal".
     */
    private fun lessonIsimMaushul() = Lesson(
        "l3", "lanjutan", "Isim Maushul", "الاسم الموصول", 3,
        "Kata penghubung (yang, whom) dalam bahasa Arab.",
        sections = listOf(LessonSection("Isim Maushul",
            "Isim Maushul (الاسم الموصول) = kata penghubung bermakna 'yang'. Selalu diikuti Shilah Maushul (kalimat penjelas).\n\n" +
            "Isim Maushul Khash:\n" +
            "• الَّذِي — yang (tunggal laki-laki)\n" +
            "• الَّتِي — yang (tunggal perempuan)\n" +
            "• اللَّذَانِ — yang (dual laki-laki)\n" +
            "• اللَّتَانِ — yang (dual perempuan)\n" +
            "• الَّذِينَ — yang (jamak laki-laki)\n" +
            "• اللَّاتِي / اللَّائِي — yang (jamak perempuan)\n\n" +
            "Isim Maushul 'Am:\n" +
            "• مَنْ — yang (untuk berakal)\n" +
            "• مَا — yang (untuk tidak berakal)")),
        examples = listOf(LessonExample("جَاءَ الطَّالِبُ الَّذِي نَجَحَ",
            "Jaa'a ath-thaalibu alladzi najaha", "Datang murid yang telah lulus",
            "الذي = Isim Maushul (yang). نجح = Shilah Maushul (kalimat penjelas). الطالب الذي نجح = murid yang lulus.")),
        quizQuestions = listOf(
            QuizQuestion("l3q1","l3","Isim Maushul untuk jamak mudzakkar:","",
                QuizType.MULTIPLE_CHOICE, listOf("الذي","التي","الذين","اللتان"), 2, "الذين digunakan untuk jamak mudzakkar (laki-laki banyak)."),
            QuizQuestion("l3q2","l3","'مَنْ' digunakan untuk...","",
                QuizType.MULTIPLE_CHOICE, listOf("Benda mati","Yang berakal","Tempat","Waktu"), 1, "مَنْ adalah Isim Maushul 'Am untuk yang berakal.")
        )
    )

    /**
     * Uses the same positional Lesson header and +-joined section text as l3, but its example also
     * passes a fifth positional argument, the wordByWord list, so LessonExample's fifth parameter
     * must stay the word list. The three rows follow the words of the example sentence. The first
     * row's fourth field is "mabni" rather than a case, matching the section's closing line that
     * these words keep their ending. Both quiz answers are index 1: "Jauh muannats mufrad" for
     * l4q1 and "Mabni" for l4q2.
     */
    private fun lessonIsimIsyarah() = Lesson(
        "l4", "lanjutan", "Isim Isyarah", "اسم الإشارة", 4,
        "Kata tunjuk (ini, itu) dalam bahasa Arab.",
        sections = listOf(LessonSection("Isim Isyarah",
            "Isim Isyarah (اسم الإشارة) = kata penunjuk untuk menunjukkan sesuatu (ini/itu).\n\n" +
            "Dekat (قريب):\n" +
            "• هَذَا — ini (mudzakkar mufrad)\n" +
            "• هَذِهِ — ini (muannats mufrad)\n" +
            "• هَذَانِ — ini (mudzakkar mutsanna)\n" +
            "• هَاتَانِ — ini (muannats mutsanna)\n" +
            "• هَؤُلَاءِ — ini (jamak)\n\n" +
            "Jauh (بعيد):\n" +
            "• ذَلِكَ — itu (mudzakkar mufrad)\n" +
            "• تِلْكَ — itu (muannats mufrad)\n" +
            "• أُولَئِكَ — itu (jamak)\n\n" +
            "Isim Isyarah adalah MABNI (tidak berubah harakatnya), tapi i'rab-nya berdasarkan posisi dalam kalimat.")),
        examples = listOf(LessonExample("هَذَا كِتَابٌ مُفِيدٌ",
            "Haadza kitaabun mufiidun", "Ini buku yang bermanfaat",
            "هذا = Isim Isyarah (Mubtada, mabni). كتاب = Khabar (marfu'). مفيد = Na'at dari كتاب.",
            listOf(
                WordAnalysis("هَذَا","ini","Isim Isyarah/Mubtada","mabni"),
                WordAnalysis("كِتَابٌ","buku","Khabar","marfu'"),
                WordAnalysis("مُفِيدٌ","bermanfaat","Na'at","marfu'")
            ))),
        quizQuestions = listOf(
            QuizQuestion("l4q1","l4","'تِلْكَ' digunakan untuk:","",
                QuizType.MULTIPLE_CHOICE, listOf("Dekat mudzakkar","Jauh muannats mufrad","Jamak","Mutsanna"), 1, "تلكَ untuk menunjuk jauh, muannats mufrad (itu — perempuan)."),
            QuizQuestion("l4q2","l4","Isim Isyarah hukumnya...","",
                QuizType.MULTIPLE_CHOICE, listOf("Mu'rab","Mabni","Selalu marfu'","Selalu manshub"), 1, "Isim Isyarah adalah Mabni (harakat akhirnya tetap/tidak berubah).")
        )
    )

    /**
     * The section lists five nouns, each with three slash-separated forms in the order rafa',
     * nashab, jar, and the three bullets below repeat that order with و, ا and ي. The example
     * follows the same order and joins three sentences with ← inside one arabic value, as m1 does.
     * It passes no wordByWord. In l5q1 index 1 is "Waw", not "Dhammah" at index 0. l5q2 asks for
     * the item that is NOT one of the five, so index 2 selects "اسم", the only option absent from
     * the section's list.
     */
    private fun lessonAsmaulKhomsah() = Lesson(
        "l5", "lanjutan", "Asma'ul Khomsah", "الأسماء الخمسة", 5,
        "Lima isim istimewa yang i'rab-nya dengan huruf (bukan harakat biasa).",
        sections = listOf(LessonSection("Asma'ul Khomsah",
            "Asma'ul Khomsah (الأسماء الخمسة) = 5 isim yang i'rabnya tidak menggunakan harakat biasa, melainkan huruf:\n\n" +
            "1. أَبٌ (ayah) → أَبُو / أَبَا / أَبِي\n" +
            "2. أَخٌ (saudara) → أَخُو / أَخَا / أَخِي\n" +
            "3. حَمٌ (mertua laki) → حَمُو / حَمَا / حَمِي\n" +
            "4. فُو (mulut) → فُو / فَا / فِي\n" +
            "5. ذُو (pemilik) → ذُو / ذَا / ذِي\n\n" +
            "Tanda i'rabnya:\n" +
            "• Rafa': dengan WAW (و) → جاءَ أبوكَ\n" +
            "• Nashab: dengan ALIF (ا) → رأيتُ أباكَ\n" +
            "• Jar: dengan YA' (ي) → مررتُ بأبيكَ\n\n" +
            "Syarat: harus mudhaf ke selain ya' mutakallim.")),
        examples = listOf(LessonExample("جَاءَ أَبُوكَ ← رَأَيْتُ أَبَاكَ ← سَلَّمْتُ عَلَى أَبِيكَ",
            "Jaa'a abuuka / Ra'aytu abaaka / Sallamtu 'ala abiika",
            "Ayahmu datang / Aku melihat ayahmu / Aku memberi salam pada ayahmu",
            "أبو (rafa' dengan waw) → أبا (nashab dengan alif) → أبي (jar dengan ya'). Perubahan terjadi pada huruf, bukan harakat!")),
        quizQuestions = listOf(
            QuizQuestion("l5q1","l5","Tanda rafa' Asma'ul Khomsah:","",
                QuizType.MULTIPLE_CHOICE, listOf("Dhammah","Waw","Alif","Ya'"), 1, "Asma'ul Khomsah di-rafa'-kan dengan Waw."),
            QuizQuestion("l5q2","l5","Manakah yang BUKAN Asma'ul Khomsah?","",
                QuizType.MULTIPLE_CHOICE, listOf("أب","أخ","اسم","ذو"), 2, "اسم bukan termasuk Asma'ul Khomsah.")
        )
    )

    /**
     * The section is joined with +, and its example lines are indented with two spaces after \n,
     * which stay in the displayed text. The example's arabic value is one long sentence. Its
     * analysis labels six parts in sentence order: fi'il, fa'il, maf'ul bih, maf'ul muthlaq, jar
     * majrur and the time adverb. There is no wordByWord, so this word-level breakdown exists only
     * in the analysis text. This lesson has a single quiz question, l6q1, where index 1 selects
     * "Menguatkan makna fi'il", the second of four functions.
     */
    private fun lessonJumlahFiliyahKompleks() = Lesson(
        "l6", "lanjutan", "Jumlah Fi'liyah Kompleks", "الجملة الفعلية المركبة", 6,
        "Analisa kalimat verbal yang kompleks dengan berbagai unsur pelengkap.",
        sections = listOf(LessonSection("Struktur Kompleks",
            "Jumlah Fi'liyah dasar: Fi'il + Fa'il + Maf'ul Bih\n" +
            "Tapi bisa ditambah unsur-unsur lain:\n\n" +
            "• Maf'ul Muthlaq (مفعول مطلق): Penegas makna fi'il\n" +
            "  ضَرَبْتُهُ ضَرْبًا شَدِيدًا (Aku memukulnya dengan pukulan keras)\n\n" +
            "• Maf'ul Lahu (مفعول لأجله): Alasan/tujuan\n" +
            "  قُمْتُ إِجْلَالًا لِلْمُعَلِّمِ (Aku berdiri demi menghormati guru)\n\n" +
            "• Maf'ul Fih / Dharaf (مفعول فيه): Keterangan waktu/tempat\n" +
            "  صُمْتُ يَوْمَ الاثْنَيْنِ (Aku puasa hari Senin)\n\n" +
            "• Maf'ul Ma'ah (مفعول معه): Kebersamaan\n" +
            "  مَشَيْتُ وَالنَّهْرَ (Aku berjalan menyusuri sungai)\n\n" +
            "Semua maf'ul di atas hukumnya MANSHUB.")),
        examples = listOf(LessonExample("دَرَسَ الطَّالِبُ الدَّرْسَ دِرَاسَةً جَيِّدَةً فِي المَكْتَبَةِ يَوْمَ السَّبْتِ",
            "Darasa ath-thaalibu ad-darsa diraasatan jayyidatan fil maktabati yawma as-sabti",
            "Murid mempelajari pelajaran itu dengan baik di perpustakaan pada hari Sabtu",
            "درس = Fi'il. الطالبُ = Fa'il. الدرسَ = Maf'ul Bih. دراسةً جيدةً = Maf'ul Muthlaq. في المكتبة = Jar Majrur. يومَ السبتِ = Dharaf zaman.")),
        quizQuestions = listOf(
            QuizQuestion("l6q1","l6","Maf'ul Muthlaq berfungsi untuk...","",
                QuizType.MULTIPLE_CHOICE, listOf("Menunjukkan tempat","Menguatkan makna fi'il","Menunjukkan alasan","Menunjukkan kebersamaan"), 1, "Maf'ul Muthlaq berfungsi menguatkan atau menjelaskan makna fi'il.")
        )
    )


    /**
     * Unlike m3 to m6, this raw string has no trimIndent, so it keeps its text exactly as typed.
     * The body starts right after the opening quotes, the numbered examples keep their three
     * leading spaces, and the last line ends at the closing quotes with no trailing newline.
     * Indenting those lines to line up with the code would add the spaces to the displayed text.
     * The section and quiz lists each hold one element, and the example passes no wordByWord. In
     * l7q1 index 1 is "Isim nakirah manshub", the rule the section's last line states.
     */
    private fun lessonTamyiz() = Lesson(
        id = "l7",
        levelId = "lanjutan",
        title = "Tamyiz",
        titleAr = "التمييز",
        order = 7,
        summary = "Isim nakirah manshub yang menjelaskan kesamaran suatu kata/kalimat.",
        sections = listOf(LessonSection(
            title = "Tamyiz",
            content = """Tamyiz (التمييز) adalah isim nakirah manshub yang menghilangkan kesamaran kata/kalimat sebelumnya.

Jenis:
1. Tamyiz Mufrad: menjelaskan kata
   عِنْدِي عِشْرُونَ كِتَابًا (Aku punya 20 buku) — كتاباً = tamyiz

2. Tamyiz Jumlah/Nisbah: menjelaskan kalimat
   طَابَ مُحَمَّدٌ نَفْسًا (Muhammad baik jiwanya) — نفساً = tamyiz

Tamyiz selalu NAKIRAH dan MANSHUB.""",
            arabicText = "التَّمْيِيزُ: اسْمٌ نَكِرَةٌ مَنْصُوبٌ يُزِيلُ إِبْهَامَ مَا قَبْلَهُ"
        )),
        examples = listOf(LessonExample(
            arabic = "اشْتَرَيْتُ رِطْلًا زَيْتًا",
            transliteration = "Isytaraytu rithlan zaytan",
            translation = "Saya membeli satu rithl minyak",
            analysis = "زيتاً = Tamyiz, menjelaskan kesamaran رطلاً (satu rithl apa?). Nakirah dan manshub."
        )),
        quizQuestions = listOf(QuizQuestion(
            id = "l7q1", lessonId = "l7",
            question = "Tamyiz harus berupa...",
            questionAr = "",
            type = QuizType.MULTIPLE_CHOICE,
            options = listOf("Isim ma'rifah marfu'", "Isim nakirah manshub", "Fi'il", "Huruf"),
            correctAnswer = 1,
            explanation = "Tamyiz selalu berupa isim nakirah manshub."
        ))
    )

    /**
     * correctAnswer is a zero-based position in options. For l8q2 the value 2 selects ضاحكةً, the
     * third entry, which is the word the explanation names. Reordering options without updating
     * correctAnswer would mark a different answer as correct.
     */
    private fun lessonHal() = Lesson(
        id = "l8",
        levelId = "lanjutan",
        title = "Hal",
        titleAr = "الحال",
        order = 8,
        summary = "Isim nakirah manshub yang menjelaskan keadaan pelaku/objek saat kejadian.",
        sections = listOf(LessonSection(
            title = "Hal (الحال)",
            content = """Hal (الحال) adalah isim nakirah manshub yang menjelaskan keadaan (kondisi) Shahib al-Hal saat terjadinya fi'il.

Contoh: جَاءَ الطَّالِبُ مُسْرِعًا
(Murid datang dengan tergesa-gesa)
مسرعاً = Hal (manshub) — menjelaskan keadaan الطالب saat datang.

Shahib al-Hal (pemilik keadaan) harus MA'RIFAH.
Hal harus NAKIRAH dan MANSHUB.

Jenis Hal:
1. Hal Mufrad: satu kata → جاء راكباً
2. Hal Jumlah Fi'liyah: → جاء يركضُ
3. Hal Jumlah Ismiyah: → جاء وهو يبتسمُ
4. Hal Syibhul Jumlah: → رأيته في السوقِ""",
            arabicText = "الحَالُ: وَصْفٌ فَضْلَةٌ مَنْصُوبَةٌ مُبَيِّنَةٌ لِهَيْئَةِ صَاحِبِهَا"
        )),
        examples = listOf(LessonExample(
            arabic = "شَرِبْتُ المَاءَ بَارِدًا",
            transliteration = "Syaribtu al-maa'a baaridan",
            translation = "Saya minum air dalam keadaan dingin",
            analysis = "بارداً = Hal (manshub), menjelaskan keadaan الماءَ (air) saat diminum, yaitu dalam keadaan dingin."
        )),
        quizQuestions = listOf(
            QuizQuestion(
                id = "l8q1", lessonId = "l8",
                question = "Shahib al-Hal (pemilik hal) harus...",
                questionAr = "",
                type = QuizType.MULTIPLE_CHOICE,
                options = listOf("Nakirah", "Ma'rifah", "Manshub", "Mabni"),
                correctAnswer = 1,
                explanation = "Shahib al-Hal harus Ma'rifah (diketahui/dikenal)."
            ),
            QuizQuestion(
                id = "l8q2", lessonId = "l8",
                question = "'جاءتْ فاطمةُ ضاحكةً' — Hal-nya:",
                questionAr = "",
                type = QuizType.MULTIPLE_CHOICE,
                options = listOf("جاءت", "فاطمة", "ضاحكةً", "Tidak ada"),
                correctAnswer = 2,
                explanation = "ضاحكةً (tertawa) adalah Hal, menjelaskan keadaan فاطمة saat datang."
            )
        )
    )

    /**
     * The section passes no arabicText argument, so that field takes whatever default
     * LessonSection declares for it. In the quiz, correctAnswer 1 selects "Wajib Manshub", the rule
     * the content gives for istitsna' tam mujab.
     */
    private fun lessonMustatsna() = Lesson(
        id = "l9",
        levelId = "lanjutan",
        title = "Istitsna' (Pengecualian)",
        titleAr = "الاستثناء",
        order = 9,
        summary = "Cara mengecualikan sesuatu dari hukum umum menggunakan إلَّا dan sejenisnya.",
        sections = listOf(LessonSection(
            title = "Istitsna'",
            content = """Istitsna' (الاستثناء) adalah mengeluarkan satu unsur dari hukum umum menggunakan alat pengecualian.

Alat Istitsna': إِلَّا، غَيْر، سِوَى، عَدَا، خَلَا، حَاشَا

Hukum Mustatsna (yang dikecualikan) dengan إلا:

1. Istitsna' Tam Mujab (sempurna positif):
   جَاءَ القَوْمُ إِلَّا زَيْدًا → Mustatsna MANSHUB (wajib)

2. Istitsna' Tam Manfi (sempurna negatif):
   مَا جَاءَ القَوْمُ إِلَّا زَيْدًا / زَيْدٌ → Boleh manshub atau mengikuti badal

3. Istitsna' Naqish Manfi (tidak sempurna negatif):
   مَا جَاءَ إِلَّا زَيْدٌ → Mengikuti i'rab sesuai posisinya (di sini: fa'il marfu')"""
        )),
        examples = listOf(LessonExample(
            arabic = "حَضَرَ الطُّلَّابُ إِلَّا طَالِبًا",
            transliteration = "Hadhara ath-thullabu illa thaaliban",
            translation = "Para murid hadir kecuali seorang murid",
            analysis = "Istitsna' tam mujab (sempurna positif). طالباً = Mustatsna, wajib manshub bi fathah."
        )),
        quizQuestions = listOf(QuizQuestion(
            id = "l9q1", lessonId = "l9",
            question = "Dalam istitsna' tam mujab, mustatsna hukumnya:",
            questionAr = "",
            type = QuizType.MULTIPLE_CHOICE,
            options = listOf("Marfu'", "Wajib Manshub", "Majrur", "Bebas"),
            correctAnswer = 1,
            explanation = "Dalam istitsna' tam mujab (sempurna positif), mustatsna wajib manshub."
        ))
    )

    /**
     * requiredLevel points at the "lanjutan" level, the same id the l7 to l9 lessons carry, so
     * the two strings must stay equal. Lessons are listed in the order they are built here, and
     * each of them sets levelId to "mahir".
     */
    private fun levelMahir() = Level(
        id = "mahir",
        type = LevelType.MAHIR,
        title = "Mahir",
        titleAr = "الماهر",
        description = "Analisa kitab, i'rab kalimat panjang, studi Alfiyah Ibnu Malik, dan kaidah tingkat tinggi.",
        icon = "👑",
        lessons = listOf(
            lessonAnalisaKitabGundul(),
            lessonIrabLengkap(),
            lessonAlfiyah(),
            lessonTarkibTinggi(),
            lessonKaidahLanjutan()
        ),
        requiredLevel = "lanjutan"
    )

    /**
     * The first section ends with a trailing comma, which Kotlin allows. In quiz mh1q2 the
     * GUESS_IRAB type still uses options and correctAnswer the same way as MULTIPLE_CHOICE. Index 1
     * selects "Fa'il", which matches the الامام line in the "Contoh Praktis" analysis.
     */
    private fun lessonAnalisaKitabGundul() = Lesson(
        id = "mh1",
        levelId = "mahir",
        title = "Analisa Kitab Gundul",
        titleAr = "تحليل الكتب بدون تشكيل",
        order = 1,
        summary = "Cara membaca dan menganalisa teks Arab tanpa harakat (kitab gundul) menggunakan kaidah Nahwu.",
        sections = listOf(
            LessonSection(
                title = "Strategi Membaca Kitab Gundul",
                content = """Kitab Gundul (tanpa harakat/syakal) adalah tantangan utama bagi pelajar bahasa Arab. Langkah-langkah menganalisa:

1. Identifikasi jenis kata (Isim/Fi'il/Huruf)
2. Cari Fi'il → tentukan Fa'il-nya
3. Cari Mubtada → tentukan Khabar-nya
4. Perhatikan huruf-huruf 'amil (إنّ، كان، dll)
5. Perhatikan struktur Idhafah
6. Beri harakat berdasarkan kedudukan

Tips:
• Baca banyak teks bertasykal dulu
• Hafal pola-pola kata (wazan)
• Kenali kosa kata umum kitab kuning
• Latihan secara bertahap dan konsisten""",
            ),
            LessonSection(
                title = "Contoh Praktis",
                content = """Teks gundul: قال الامام الشافعي طلب العلم افضل من صلاة النافلة

Analisa:
قال → Fi'il Madhi
الامام → Fa'il (marfu')
الشافعي → Badal/Na'at (marfu')
طلب العلم → Mubtada (Idhafah, marfu')
افضل → Khabar (marfu')
من صلاة → Jar Majrur (Idhafah)
النافلة → Mudhaf Ilaih (majrur)

Hasil: قَالَ الإِمَامُ الشَّافِعِيُّ: طَلَبُ العِلْمِ أَفْضَلُ مِنْ صَلَاةِ النَّافِلَةِ"""
            )
        ),
        examples = listOf(LessonExample(
            arabic = "بسم الله الرحمن الرحيم",
            transliteration = "Bismillahir rahmanir rahim",
            translation = "Dengan nama Allah Yang Maha Pengasih lagi Maha Penyayang",
            analysis = "بِ = Huruf Jar. اسمِ = Isim majrur, mudhaf. اللهِ = Mudhaf ilaih, majrur. الرحمنِ = Na'at, majrur. الرحيمِ = Na'at kedua, majrur."
        )),
        quizQuestions = listOf(
            QuizQuestion(
                id = "mh1q1", lessonId = "mh1",
                question = "Langkah pertama membaca kitab gundul:",
                questionAr = "",
                type = QuizType.MULTIPLE_CHOICE,
                options = listOf("Langsung memberi harakat", "Identifikasi jenis kata", "Mencari artinya", "Menghafal"),
                correctAnswer = 1,
                explanation = "Langkah pertama adalah mengidentifikasi jenis kata (Isim/Fi'il/Huruf) dalam kalimat."
            ),
            QuizQuestion(
                id = "mh1q2", lessonId = "mh1",
                question = "Dalam 'قال الامام' — kata 'الامام' berkedudukan:",
                questionAr = "",
                type = QuizType.GUESS_IRAB,
                options = listOf("Maf'ul bih", "Fa'il", "Mubtada", "Khabar"),
                correctAnswer = 1,
                explanation = "الإمامُ adalah Fa'il dari fi'il قال, sehingga marfu'."
            )
        )
    )

    // Builders for the advanced lessons (i'rab, Alfiyah, higher tarkib, and further rules),
    // each with its sections, examples and quiz questions.

    // ══════════════════════════════════════════════════════════════
    // MAHIR
    // ══════════════════════════════════════════════════════════════

    private fun lessonIrabLengkap() = Lesson(
        id = "mh2", levelId = "mahir", order = 2,
        title = "I'rab Kalimat Panjang",
        titleAr = "إعراب الجمل الطويلة",
        summary = "Latihan menganalisa (i'rab) kalimat-kalimat panjang dan kompleks secara lengkap.",
        sections = listOf(
            LessonSection(
                title = "Metode I'rab Sistematis",
                content = """Untuk meng-i'rab kalimat panjang, gunakan metode berikut:

1. Pecah kalimat menjadi unit-unit terkecil
2. Tentukan jenis jumlah (Ismiyah/Fi'liyah)
3. I'rab kata per kata dari awal:
   a. Sebutkan jenis kata (Isim/Fi'il/Huruf)
   b. Sebutkan kedudukan (Fa'il/Maf'ul/Mubtada/dll)
   c. Sebutkan tanda i'rab + alasannya
4. Perhatikan jumlah di dalam jumlah (Jumlah Hal, Jumlah Sifat, dll)
5. Identifikasi posisi setiap jumlah tersebut"""
            ),
            LessonSection(
                title = "Latihan I'rab",
                content = """إِنَّ الطَّالِبَ الَّذِي يَجْتَهِدُ فِي دُرُوسِهِ يَنْجَحُ فِي الامْتِحَانِ

I'rab lengkap:
• إنَّ: Huruf taukid wa nashab, mabni
• الطالبَ: Isim Inna, manshub bi fathah
• الذي: Isim Maushul, na'at dalam posisi nashab, mabni
• يجتهدُ: Fi'il mudhari' marfu' bi dhammah (Shilah Maushul)
• في: Huruf Jar
• دروسِهِ: Isim majrur (mudhaf) + ه (mudhaf ilaih)
• ينجحُ: Fi'il mudhari' marfu' — khabar Inna
• في الامتحانِ: Jar Majrur muta'alliq bi ينجح"""
            )
        ),
        examples = listOf(
            LessonExample(
                arabic = "كَانَ المُسْلِمُونَ الأَوَّلُونَ يُحِبُّونَ العِلْمَ حُبًّا شَدِيدًا",
                transliteration = "Kaanal muslimuunal awwaluuna yuhibbuunal 'ilma hubban syadiidan",
                translation = "Kaum Muslim pertama/terdahulu sangat mencintai ilmu",
                analysis = "كان: Fi'il naqish. المسلمون: Isim Kana, marfu' bi waw. الأولون: Na'at, marfu' bi waw. يحبون: Fi'il mudhari' (Khabar Kana jumlah fi'liyah). العلمَ: Maf'ul bih, manshub. حبّاً: Maf'ul muthlaq, manshub. شديداً: Na'at dari حبّاً, manshub."
            )
        ),
        quizQuestions = listOf(
            QuizQuestion("mh2q1", "mh2",
                "Dalam 'إنَّ الطالبَ' — kata 'الطالب' kedudukannya:",
                "", QuizType.GUESS_IRAB,
                options = listOf("Fa'il", "Mubtada", "Isim Inna", "Khabar"),
                correctAnswer = 2,
                explanation = "الطالبَ adalah Isim Inna, manshub bi fathah."
            ),
            QuizQuestion("mh2q2", "mh2",
                "Khabar Kana bisa berupa...",
                "", QuizType.MULTIPLE_CHOICE,
                options = listOf("Hanya mufrad", "Hanya jumlah", "Mufrad, jumlah, atau syibhul jumlah", "Hanya huruf"),
                correctAnswer = 2,
                explanation = "Khabar Kana seperti khabar mubtada: bisa mufrad, jumlah fi'liyah, jumlah ismiyah, atau syibhul jumlah."
            )
        )
    )

    /**
     * Lesson "mh3". The id is "mh" plus the same number as order, so "mh3" goes with order = 3.
     * Each QuizQuestion repeats that id as its second argument and builds its own id as lesson id
     * + "q" + a running number, e.g. "mh3q1" and "mh3q2". Nothing derives these values, so
     * renaming the lesson means editing every one by hand. correctAnswer counts options from zero:
     * 2 on this four-item list picks the third entry, "Sekitar 1000 bait". The explanation gives
     * the exact figure of 1002, so if the options are reworded or reordered, the index must still
     * point at the option that figure supports. The content strings are Kotlin raw strings. Line
     * breaks, blank lines and leading spaces are kept exactly as typed, and backslashes are not
     * escapes. The two-line verses keep their layout only while they stay flush left inside the
     * quotes.
     */
    private fun lessonAlfiyah() = Lesson(
        id = "mh3", levelId = "mahir", order = 3,
        title = "Studi Alfiyah Ibnu Malik",
        titleAr = "دراسة ألفية ابن مالك",
        summary = "Pengantar Alfiyah Ibnu Malik — kitab nazham 1000 bait yang mencakup seluruh kaidah Nahwu dan Sharaf.",
        sections = listOf(
            LessonSection(
                title = "Tentang Alfiyah Ibnu Malik",
                content = """Alfiyah Ibnu Malik (ألفية ابن مالك) adalah masterpiece ilmu Nahwu dan Sharaf. Ditulis oleh Imam Muhammad bin Abdullah bin Malik At-Thai (600-672 H) dalam bentuk sya'ir (nazham) sebanyak 1002 bait.

Alfiyah ini mencakup seluruh kaidah Nahwu dan Sharaf dalam bahasa Arab. Kitab ini menjadi rujukan utama di berbagai pesantren dan universitas Islam di seluruh dunia.

Bait pembuka:

قَالَ مُحَمَّدٌ هُوَ ابْنُ مَالِكِ
أَحْمَدُ رَبِّي اللهَ خَيْرَ مَالِكِ

Muhammad berkata, dialah Ibnu Malik
Aku memuji Tuhanku, Allah sebaik-baik Pemilik"""
            ),
            LessonSection(
                title = "Bait-bait Penting tentang Kalam",
                content = """كَلَامُنَا لَفْظٌ مُفِيدٌ كَاسْتَقِمْ
وَاسْمٌ وَفِعْلٌ ثُمَّ حَرْفٌ الكَلِمْ

Artinya:
'Kalam kita adalah lafaz yang bermanfaat seperti "Istaqim!" (Tetaplah lurus!)
Dan Isim, Fi'il, kemudian Huruf — itulah Kalim'

بِالجَرِّ وَالتَّنْوِينِ وَالنِّدَا وَأَلْ
وَمُسْنَدًا لِلِاسْمِ تَمْيِيزٌ حَصَلْ

'Dengan Jar, Tanwin, Nida', dan Al
Serta dijadikan Musnad, pembeda Isim tercapai'

Bait ini merangkum tanda-tanda Isim yang telah kita pelajari!"""
            )
        ),
        examples = listOf(
            LessonExample(
                arabic = "كَلَامُنَا لَفْظٌ مُفِيدٌ كَاسْتَقِمْ",
                transliteration = "Kalaamunaa lafzhun mufiidun ka-staqim",
                translation = "Kalam kita adalah lafaz yang bermanfaat seperti 'Istaqim'",
                analysis = "كلامُنا: Mubtada (marfu'), mudhaf ke نا. لفظٌ: Khabar (marfu'). مفيدٌ: Na'at (marfu'). كاستقم: Jar Majrur (كَ = huruf jar, استقم = contoh kalam)."
            )
        ),
        quizQuestions = listOf(
            QuizQuestion("mh3q1", "mh3",
                "Alfiyah Ibnu Malik terdiri dari berapa bait?",
                "", QuizType.MULTIPLE_CHOICE,
                options = listOf("100 bait", "500 bait", "Sekitar 1000 bait", "2000 bait"),
                correctAnswer = 2,
                explanation = "Alfiyah berasal dari kata 'alf' (seribu), terdiri dari 1002 bait."
            ),
            QuizQuestion("mh3q2", "mh3",
                "Siapa penulis Alfiyah?",
                "", QuizType.MULTIPLE_CHOICE,
                options = listOf("Imam Sibawaih", "Ibnu Hisyam", "Ibnu Malik", "Al-Jurjani"),
                correctAnswer = 2,
                explanation = "Penulisnya adalah Imam Muhammad bin Abdullah bin Malik At-Thai."
            )
        )
    )

    /**
     * Lesson "mh4", order 4. Both quiz answers sit at index 1, the second option of each list.
     * Reordering the options moves the right answer unless correctAnswer moves with it. Each
     * question passes an empty string as its fourth argument and MULTIPLE_CHOICE as its type, as
     * in the other lessons here. The one exception is the first "mh2" question, which uses
     * GUESS_IRAB. The three numbered points (Taqdim & Ta'khir, Hadzf, Taqdir) are plain text
     * inside a single LessonSection, not separate entries. Splitting them would change the size of
     * sections, not just the wording.
     */
    private fun lessonTarkibTinggi() = Lesson(
        id = "mh4", levelId = "mahir", order = 4,
        title = "Tarkib Tingkat Tinggi",
        titleAr = "التراكيب المتقدمة",
        summary = "Struktur kalimat kompleks: Ta'liq, Taqdim-Ta'khir, Hadzf, dan Taqdir.",
        sections = listOf(
            LessonSection(
                title = "Konsep Tarkib Lanjutan",
                content = """1. Taqdim & Ta'khir (تقديم وتأخير):
Mendahulukan atau mengakhirkan unsur kalimat dari posisi aslinya.
Contoh: إِيَّاكَ نَعْبُدُ (Hanya kepada-Mu kami menyembah)
Maf'ul bih (إياك) didahulukan untuk makna PEMBATASAN (hasr).

2. Hadzf (الحذف):
Membuang unsur kalimat yang bisa dipahami dari konteks.
Contoh: مَنْ فَعَلَ هَذَا؟ أَنَا (Siapa melakukan ini? Saya)
Taqdirnya: أَنَا فَعَلْتُ هَذَا — Khabar/Fi'il dibuang.

3. Taqdir (التقدير):
Mengembalikan unsur yang dibuang secara analitis.
Bismillah → Taqdirnya: أَبْتَدِئُ بِسْمِ اللهِ (Aku memulai dengan nama Allah)
Fi'il أبتدئ di-hadzf."""
            )
        ),
        examples = listOf(
            LessonExample(
                arabic = "إِيَّاكَ نَعْبُدُ وَإِيَّاكَ نَسْتَعِينُ",
                transliteration = "Iyyaaka na'budu wa iyyaaka nasta'iin",
                translation = "Hanya kepada-Mu kami menyembah dan hanya kepada-Mu kami memohon pertolongan",
                analysis = "إياك: Maf'ul bih muqaddam (didahulukan) → untuk makna HASR (pembatasan). نعبد: Fi'il mudhari' + fa'il (نا = kami). و: Huruf Athaf. Struktur yang sama diulang untuk penekanan."
            )
        ),
        quizQuestions = listOf(
            QuizQuestion("mh4q1", "mh4",
                "Mendahulukan Maf'ul dari Fi'il biasanya untuk makna:",
                "", QuizType.MULTIPLE_CHOICE,
                options = listOf("Memperindah", "Pembatasan (Hasr)", "Kebiasaan saja", "Tidak ada tujuan"),
                correctAnswer = 1,
                explanation = "Taqdim al-Maf'ul (mendahulukan objek) biasanya untuk tujuan Hasr (pembatasan / hanya itu saja)."
            ),
            QuizQuestion("mh4q2", "mh4",
                "Apa itu Taqdir dalam Nahwu?",
                "", QuizType.MULTIPLE_CHOICE,
                options = listOf("Menambah kata baru", "Mengembalikan unsur yang dibuang (hadzf) secara analitis", "Mengubah makna", "Menerjemahkan"),
                correctAnswer = 1,
                explanation = "Taqdir adalah mengembalikan unsur kalimat yang di-hadzf (dibuang) agar bisa dianalisa."
            )
        )
    )

    /**
     * The named arguments are given in a different order from their declaration, with order before
     * title, as in mh2 to mh4. Kotlin allows this because every Lesson argument here is named.
     * Each of the three sections holds a raw string without trimIndent, so its layout, including
     * the three-space indents under the ta'jub patterns, is shown as typed. This is the only
     * lesson from mh1 to mh5 with three sections. In mh5q1 index 1 is the fathah option, matching
     * the section's rule that these nouns take fathah in jar. In mh5q2 index 2 is "Ta'jub", the
     * subject of the second section.
     */
    private fun lessonKaidahLanjutan() = Lesson(
        id = "mh5", levelId = "mahir", order = 5,
        title = "Kaidah-Kaidah Lanjutan",
        titleAr = "القواعد المتقدمة",
        summary = "Kaidah-kaidah penting: Isim Ghairu Munsharif, Fi'il yang di-Mabni-kan, Ta'jub, Madh wa Dzam.",
        sections = listOf(
            LessonSection(
                title = "Isim Ghairu Munsharif",
                content = """Isim Ghairu Munsharif (الاسم غير المنصرف) = isim yang tidak menerima tanwin dan kasrah (dijarrkan dengan fathah).

Penyebab (harus punya 2 illat atau 1 illat kuat):
• Alamiyah (nama) + Ta'nits → فَاطِمَةُ
• Alamiyah + 'Ujmah → إِبْرَاهِيمُ
• Alamiyah + Ziyadah alif-nun → عُثْمَانُ
• Shighat Muntahal Jumuk → مَسَاجِدُ
• Shifat + Wazan af'al → أَحْمَرُ

Contoh jar: صَلَّيْتُ فِي مَسَاجِدَ كَثِيرَةٍ
(مساجدَ dijarkan dengan fathah, bukan kasrah!)"""
            ),
            LessonSection(
                title = "Uslub Ta'jub (Ungkapan Takjub)",
                content = """Ta'jub (التعجب) = ungkapan kekaguman/keheranan.

2 Pola:
1. مَا أَفْعَلَ + المفعول به
   مَا أَجْمَلَ السَّمَاءَ! (Betapa indahnya langit!)

2. أَفْعِلْ بِـ + الفاعل
   أَجْمِلْ بِالسَّمَاءِ! (Betapa indahnya langit!)

Keduanya bermakna sama, hanya struktur berbeda."""
            ),
            LessonSection(
                title = "Ni'ma dan Bi'sa (Pujian dan Celaan)",
                content = """نِعْمَ (sebaik-baik) dan بِئْسَ (seburuk-buruk) digunakan untuk memuji dan mencela.

Pola: نِعْمَ/بِئْسَ + الفاعل + المخصوص

Contoh:
نِعْمَ الرَّجُلُ أَبُو بَكْرٍ (Sebaik-baik lelaki adalah Abu Bakar)
بِئْسَ الصِّفَةُ الكَذِبُ (Seburuk-buruk sifat adalah dusta)"""
            )
        ),
        examples = listOf(
            LessonExample(
                arabic = "مَا أَعْظَمَ هَذَا الدِّينَ!",
                transliteration = "Maa a'zhama haadzad diina!",
                translation = "Betapa agungnya agama ini!",
                analysis = "ما: Ta'jubiyah (isim nakirah). أعظمَ: Fi'il ta'jub (fi'il madhi). هذا الدينَ: Maf'ul bih, manshub. Pola: ما أفعلَ + المفعول به."
            )
        ),
        quizQuestions = listOf(
            QuizQuestion("mh5q1", "mh5",
                "Isim Ghairu Munsharif dijarkan dengan:",
                "", QuizType.MULTIPLE_CHOICE,
                options = listOf("Kasrah", "Fathah (pengganti kasrah)", "Dhammah", "Sukun"),
                correctAnswer = 1,
                explanation = "Isim Ghairu Munsharif dijarkan dengan Fathah sebagai pengganti Kasrah."
            ),
            QuizQuestion("mh5q2", "mh5",
                "'ما أجملَ السماءَ!' adalah uslub:",
                "", QuizType.MULTIPLE_CHOICE,
                options = listOf("Nida'", "Istifham", "Ta'jub", "Nafi"),
                correctAnswer = 2,
                explanation = "Pola مَا أَفْعَلَ adalah uslub Ta'jub (ungkapan kekaguman)."
            )
        )
    )

}
