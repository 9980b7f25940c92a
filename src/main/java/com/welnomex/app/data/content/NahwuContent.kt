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
 * whenever content is added or edited. Each Lesson.level repeats its Level id, for example
 * "pemula". Each QuizQuestion.lessonId repeats its Lesson id, and quiz ids are built from that
 * lesson id plus "q" and a running number, as in "p1q1". Lesson.order counts from 1 and follows
 * the lesson's position in its level's list: "p1" has order 1 and "p2" has order 2.
 * correctAnswerIndex counts from zero into options, so in "p1q1" the value 1 selects the second
 * option, "Ilmu tentang keadaan akhir kata Arab". Every shown question has four options, which
 * keeps indexes 0 to 3 valid. An empty arabicQuestion marks a question with no Arabic wording, and
 * an empty case on a WordAnalysis marks a word with no case note.
 */
object NahwuContent {

    /**
     * The list order is the course order, from beginner to most advanced, and callers receive it
     * in that order. This is a function rather than a stored val, so every call rebuilds every
     * level, lesson, section, example and quiz question. Two calls return equal content but never
     * the same instances.
     */
    fun getAllLevels(): List<Level> = listOf(
        levelPemula(), levelMenengah(), levelLanjutan(), levelMahir()
    )

    /**
     * Ids "b1" to "b8" are distinct and are the only handle on each badge. The last field is a
     * condition key. The numbers in "perfect_10", "streak_7" and "bookmark_20" repeat the
     * thresholds in the descriptions: 10 perfect quizzes, 7 days in a row and 20 bookmarks. Change
     * the text and the key together. "complete_pemula" ends in the Pemula level's id. The return
     * type is inferred as List<Badge>. Like getAllLevels, each call builds a new list.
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
        arabicTitle = "المبتدئ",
        description = "Dasar-dasar ilmu Nahwu untuk pemula. Pelajari fondasi tata bahasa Arab dari nol.",
        emoji = "🌱",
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
        level = "pemula",
        title = "Pengertian Ilmu Nahwu",
        arabicTitle = "تعريف علم النحو",
        order = 1,
        shortDesc = "Mengenal apa itu ilmu Nahwu, tujuan, dan pentingnya dalam memahami bahasa Arab.",
        sections = listOf(
            LessonSection(
                title = "Apa itu Nahwu?",
                content = """Ilmu Nahwu (النحو) adalah ilmu yang mempelajari tentang keadaan akhir kata dalam bahasa Arab, baik dari segi i'rab (perubahan harakat akhir) maupun bina' (tetapnya harakat akhir). Nahwu sering disebut sebagai 'tulang punggung' bahasa Arab karena tanpa memahami nahwu, seseorang akan kesulitan memahami makna kalimat Arab dengan benar.""",
                arabicContent = "النَّحْوُ هُوَ عِلْمٌ بِأُصُولٍ تُعْرَفُ بِهَا أَحْوَالُ أَوَاخِرِ الكَلِمِ إِعْرَابًا وَبِنَاءً",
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
                explanation = "'الطَّالِبُ' dibaca dhammah (رفع) karena menjadi Fa'il (pelaku). Tanpa ilmu Nahwu, kita tidak tahu mengapa harus dibaca dhammah.",
                wordAnalysis = listOf(
                    WordAnalysis("جَاءَ", "datang", "Fi'il Madhi", "mabni fathah"),
                    WordAnalysis("الطَّالِبُ", "murid", "Fa'il", "marfu' bi dhammah")
                )
            ),
            LessonExample(
                arabic = "رَأَيْتُ الطَّالِبَ",
                transliteration = "Ra'aytu ath-thaaliba",
                translation = "Saya melihat murid itu",
                explanation = "'الطَّالِبَ' dibaca fathah (نصب) karena menjadi Maf'ul bih (objek). Perhatikan perubahannya dari contoh sebelumnya!",
                wordAnalysis = listOf(
                    WordAnalysis("رَأَيْتُ", "saya melihat", "Fi'il + Fa'il", "mabni dhammah"),
                    WordAnalysis("الطَّالِبَ", "murid", "Maf'ul bih", "manshub bi fathah")
                )
            )
        ),
        quizQuestions = listOf(
            QuizQuestion(
                id = "p1q1", lessonId = "p1",
                question = "Apa definisi ilmu Nahwu?",
                arabicQuestion = "ما تعريف علم النحو؟",
                type = QuizType.MULTIPLE_CHOICE,
                options = listOf("Ilmu tentang asal-usul kata", "Ilmu tentang keadaan akhir kata Arab", "Ilmu tentang sastra Arab", "Ilmu tentang menulis Arab"),
                correctAnswerIndex = 1,
                explanation = "Nahwu adalah ilmu tentang keadaan akhir kata (أحوال أواخر الكلم) dari segi i'rab dan bina'."
            ),
            QuizQuestion(
                id = "p1q2", lessonId = "p1",
                question = "Siapa yang pertama kali menyusun ilmu Nahwu?",
                arabicQuestion = "",
                type = QuizType.MULTIPLE_CHOICE,
                options = listOf("Imam Syafi'i", "Abu Al-Aswad Ad-Du'ali", "Imam Sibawaih", "Ibnu Malik"),
                correctAnswerIndex = 1,
                explanation = "Abu Al-Aswad Ad-Du'ali menyusun ilmu Nahwu atas perintah Khalifah Ali bin Abi Thalib."
            ),
            QuizQuestion(
                id = "p1q3", lessonId = "p1",
                question = "Mengapa kata 'الطالب' berubah harakatnya dari dhammah ke fathah?",
                arabicQuestion = "",
                type = QuizType.MULTIPLE_CHOICE,
                options = listOf("Karena berbeda waktu", "Karena posisinya berubah dari fa'il ke maf'ul", "Karena huruf sebelumnya berbeda", "Tidak ada alasan khusus"),
                correctAnswerIndex = 1,
                explanation = "Perubahan harakat akhir kata tergantung pada posisi (kedudukan) kata tersebut dalam kalimat."
            )
        )
    )

    // ---- Lesson 2: Kalam, Kalimah, Jumlah ----
    private fun lessonKalamKalimahJumlah() = Lesson(
        id = "p2", level = "pemula",
        title = "Kalam, Kalimah, dan Jumlah",
        arabicTitle = "الكلام والكلمة والجملة",
        order = 2,
        shortDesc = "Memahami perbedaan antara Kalam (ucapan bermakna), Kalimah (kata), dan Jumlah (kalimat).",
        sections = listOf(
            LessonSection(
                title = "Kalimah (الكلمة)",
                content = """Kalimah adalah satu kata tunggal dalam bahasa Arab yang memiliki makna. Contoh: كِتَابٌ (kitab/buku), ذَهَبَ (pergi), مِنْ (dari). Kalimah terbagi menjadi 3 jenis: Isim, Fi'il, dan Huruf.""",
                arabicContent = "الكَلِمَةُ: لَفْظٌ يَدُلُّ عَلَى مَعْنًى مُفْرَدٍ",
                highlight = "Kalimah = satu kata bermakna"
            ),
            LessonSection(
                title = "Kalam (الكلام)",
                content = """Kalam adalah susunan kata (minimal 2 kata) yang membentuk makna sempurna dan bermanfaat. Kalam harus memenuhi 3 syarat:
1. Tersusun dari minimal 2 kata (مركب)
2. Memberikan makna yang sempurna (مفيد)
3. Menggunakan lafaz Arab (بالوضع)

Contoh Kalam: 'قَامَ زَيْدٌ' (Zaid berdiri) — ini kalam karena tersusun dari 2 kata dan maknanya sempurna.""",
                arabicContent = "الكَلَامُ: هُوَ اللَّفْظُ المُرَكَّبُ المُفِيدُ بِالوَضْعِ",
                highlight = "Kalam = susunan kata bermakna sempurna"
            ),
            LessonSection(
                title = "Jumlah (الجملة)",
                content = """Jumlah secara bahasa berarti 'kumpulan'. Dalam nahwu, jumlah adalah susunan kata dari 2 kata atau lebih. Jumlah terbagi dua:

1. Jumlah Ismiyah (جملة اسمية): Kalimat yang diawali dengan Isim.
Contoh: الطَّالِبُ مُجْتَهِدٌ (Murid itu rajin)

2. Jumlah Fi'liyah (جملة فعلية): Kalimat yang diawali dengan Fi'il.
Contoh: كَتَبَ الطَّالِبُ (Murid itu menulis)""",
                arabicContent = "الجُمْلَةُ: تَرْكِيبٌ مِنْ كَلِمَتَيْنِ أَوْ أَكْثَرَ"
            )
        ),
        examples = listOf(
            LessonExample(
                arabic = "قَامَ زَيْدٌ",
                transliteration = "Qaama Zaidun",
                translation = "Zaid telah berdiri",
                explanation = "Ini adalah KALAM karena: 1) Terdiri dari 2 kata, 2) Maknanya sempurna (kita tahu siapa yang berdiri). Juga merupakan Jumlah Fi'liyah.",
                wordAnalysis = listOf(
                    WordAnalysis("قَامَ", "berdiri", "Fi'il Madhi", ""),
                    WordAnalysis("زَيْدٌ", "Zaid", "Fa'il", "marfu'")
                )
            ),
            LessonExample(
                arabic = "العِلْمُ نُورٌ",
                transliteration = "Al-'ilmu nuurun",
                translation = "Ilmu itu cahaya",
                explanation = "Ini adalah Jumlah Ismiyah karena diawali Isim (العلم). العلم = Mubtada (subjek), نور = Khabar (predikat).",
                wordAnalysis = listOf(
                    WordAnalysis("العِلْمُ", "ilmu", "Mubtada", "marfu'"),
                    WordAnalysis("نُورٌ", "cahaya", "Khabar", "marfu'")
                )
            )
        ),
        quizQuestions = listOf(
            QuizQuestion("p2q1", "p2", "Apa syarat Kalam?", arabicQuestion = "", type = QuizType.MULTIPLE_CHOICE,
                options = listOf("Satu kata bermakna", "Tersusun, bermakna sempurna, dan menggunakan lafaz Arab", "Dua kata apapun", "Kalimat panjang"),
                correctAnswerIndex = 1, explanation = "Kalam harus murakkab (tersusun), mufid (bermakna sempurna), dan bil-wadh'i (menggunakan lafaz Arab)."),
            QuizQuestion("p2q2", "p2", "'العلمُ نورٌ' termasuk jenis jumlah apa?", arabicQuestion = "", type = QuizType.MULTIPLE_CHOICE,
                options = listOf("Jumlah Fi'liyah", "Jumlah Ismiyah", "Bukan jumlah", "Jumlah Syarthiyah"),
                correctAnswerIndex = 1, explanation = "Jumlah Ismiyah karena diawali dengan Isim (العلم)."),
            QuizQuestion("p2q3", "p2", "Apa perbedaan Kalimah dan Kalam?", arabicQuestion = "", type = QuizType.MULTIPLE_CHOICE,
                options = listOf("Tidak ada perbedaan", "Kalimah = satu kata, Kalam = susunan kata bermakna sempurna", "Kalimah lebih panjang", "Kalam hanya 1 kata"),
                correctAnswerIndex = 1, explanation = "Kalimah adalah satu kata tunggal, sedangkan Kalam adalah susunan kata yang membentuk makna sempurna.")
        )
    )

}
