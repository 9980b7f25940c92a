package com.welnomex.app.data.content

import com.welnomex.app.data.model.Lesson
import com.welnomex.app.data.model.LessonExample
import com.welnomex.app.data.model.LessonSection
import com.welnomex.app.data.model.Level
import com.welnomex.app.data.model.LevelType
import com.welnomex.app.data.model.QuizQuestion
import com.welnomex.app.data.model.QuizType

/**
 * Lesson content is built by private functions, so each call constructs new Lesson and Level
 * objects rather than returning shared instances. Ids link the records: a lesson's levelId must
 * equal a Level id, a question's lessonId must equal its lesson's id, and question ids take the
 * lesson id as a prefix, such as "l7q1" under "l7".
 */
object NahwuContent {

    /**
     * The numeric part of the id matches order here, as in "l7" with order 7, and levelId
     * "lanjutan" places this lesson in the level that Mahir requires. The only quiz option answer
     * is index 1, "Isim nakirah manshub", which matches the rule stated at the end of the section
     * text.
     */
    private fun lessonTamyiz() = Lesson(
        id = "l7",
        levelId = "lanjutan",
        title = "Tamyiz",
        titleArab = "التمييز",
        order = 7,
        description = "Isim nakirah manshub yang menjelaskan kesamaran suatu kata/kalimat.",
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
            translationId = "Saya membeli satu rithl minyak",
            breakdown = "زيتاً = Tamyiz, menjelaskan kesamaran رطلاً (satu rithl apa?). Nakirah dan manshub."
        )),
        quiz = listOf(QuizQuestion(
            id = "l7q1", lessonId = "l7",
            question = "Tamyiz harus berupa...",
            questionArabic = "",
            type = QuizType.MULTIPLE_CHOICE,
            options = listOf("Isim ma'rifah marfu'", "Isim nakirah manshub", "Fi'il", "Huruf"),
            correctIndex = 1,
            explanation = "Tamyiz selalu berupa isim nakirah manshub."
        ))
    )

    /**
     * correctIndex is a zero-based position in options. For l8q2 the value 2 selects ضاحكةً, the
     * third entry, which is the word the explanation names. Reordering options without updating
     * correctIndex would mark a different answer as correct.
     */
    private fun lessonHal() = Lesson(
        id = "l8",
        levelId = "lanjutan",
        title = "Hal",
        titleArab = "الحال",
        order = 8,
        description = "Isim nakirah manshub yang menjelaskan keadaan pelaku/objek saat kejadian.",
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
            translationId = "Saya minum air dalam keadaan dingin",
            breakdown = "بارداً = Hal (manshub), menjelaskan keadaan الماءَ (air) saat diminum, yaitu dalam keadaan dingin."
        )),
        quiz = listOf(
            QuizQuestion(
                id = "l8q1", lessonId = "l8",
                question = "Shahib al-Hal (pemilik hal) harus...",
                questionArabic = "",
                type = QuizType.MULTIPLE_CHOICE,
                options = listOf("Nakirah", "Ma'rifah", "Manshub", "Mabni"),
                correctIndex = 1,
                explanation = "Shahib al-Hal harus Ma'rifah (diketahui/dikenal)."
            ),
            QuizQuestion(
                id = "l8q2", lessonId = "l8",
                question = "'جاءتْ فاطمةُ ضاحكةً' — Hal-nya:",
                questionArabic = "",
                type = QuizType.MULTIPLE_CHOICE,
                options = listOf("جاءت", "فاطمة", "ضاحكةً", "Tidak ada"),
                correctIndex = 2,
                explanation = "ضاحكةً (tertawa) adalah Hal, menjelaskan keadaan فاطمة saat datang."
            )
        )
    )

    /**
     * The section passes no arabicText argument, so that field takes whatever default
     * LessonSection declares for it. In the quiz, correctIndex 1 selects "Wajib Manshub", the rule
     * the content gives for istitsna' tam mujab.
     */
    private fun lessonMustatsna() = Lesson(
        id = "l9",
        levelId = "lanjutan",
        title = "Istitsna' (Pengecualian)",
        titleArab = "الاستثناء",
        order = 9,
        description = "Cara mengecualikan sesuatu dari hukum umum menggunakan إلَّا dan sejenisnya.",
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
            translationId = "Para murid hadir kecuali seorang murid",
            breakdown = "Istitsna' tam mujab (sempurna positif). طالباً = Mustatsna, wajib manshub bi fathah."
        )),
        quiz = listOf(QuizQuestion(
            id = "l9q1", lessonId = "l9",
            question = "Dalam istitsna' tam mujab, mustatsna hukumnya:",
            questionArabic = "",
            type = QuizType.MULTIPLE_CHOICE,
            options = listOf("Marfu'", "Wajib Manshub", "Majrur", "Bebas"),
            correctIndex = 1,
            explanation = "Dalam istitsna' tam mujab (sempurna positif), mustatsna wajib manshub."
        ))
    )

    /**
     * requiredLevelId points at the "lanjutan" level, the same id the l7 to l9 lessons carry, so
     * the two strings must stay equal. Lessons are listed in the order they are built here, and
     * each of them sets levelId to "mahir".
     */
    private fun levelMahir() = Level(
        id = "mahir",
        type = LevelType.MAHIR,
        title = "Mahir",
        titleArab = "الماهر",
        description = "Analisa kitab, i'rab kalimat panjang, studi Alfiyah Ibnu Malik, dan kaidah tingkat tinggi.",
        icon = "👑",
        lessons = listOf(
            lessonAnalisaKitabGundul(),
            lessonIrabLengkap(),
            lessonAlfiyah(),
            lessonTarkibTinggi(),
            lessonKaidahLanjutan()
        ),
        requiredLevelId = "lanjutan"
    )

    /**
     * The first section ends with a trailing comma, which Kotlin allows. In quiz mh1q2 the
     * GUESS_IRAB type still uses options and correctIndex the same way as MULTIPLE_CHOICE. Index 1
     * selects "Fa'il", which matches the الامام line in the "Contoh Praktis" analysis.
     */
    private fun lessonAnalisaKitabGundul() = Lesson(
        id = "mh1",
        levelId = "mahir",
        title = "Analisa Kitab Gundul",
        titleArab = "تحليل الكتب بدون تشكيل",
        order = 1,
        description = "Cara membaca dan menganalisa teks Arab tanpa harakat (kitab gundul) menggunakan kaidah Nahwu.",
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
            translationId = "Dengan nama Allah Yang Maha Pengasih lagi Maha Penyayang",
            breakdown = "بِ = Huruf Jar. اسمِ = Isim majrur, mudhaf. اللهِ = Mudhaf ilaih, majrur. الرحمنِ = Na'at, majrur. الرحيمِ = Na'at kedua, majrur."
        )),
        quiz = listOf(
            QuizQuestion(
                id = "mh1q1", lessonId = "mh1",
                question = "Langkah pertama membaca kitab gundul:",
                questionArabic = "",
                type = QuizType.MULTIPLE_CHOICE,
                options = listOf("Langsung memberi harakat", "Identifikasi jenis kata", "Mencari artinya", "Menghafal"),
                correctIndex = 1,
                explanation = "Langkah pertama adalah mengidentifikasi jenis kata (Isim/Fi'il/Huruf) dalam kalimat."
            ),
            QuizQuestion(
                id = "mh1q2", lessonId = "mh1",
                question = "Dalam 'قال الامام' — kata 'الامام' berkedudukan:",
                questionArabic = "",
                type = QuizType.GUESS_IRAB,
                options = listOf("Maf'ul bih", "Fa'il", "Mubtada", "Khabar"),
                correctIndex = 1,
                explanation = "الإمامُ adalah Fa'il dari fi'il قال, sehingga marfu'."
            )
        )
    )

}
