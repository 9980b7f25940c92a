package com.welnomex.app.data.content

import com.welnomex.app.data.model.Lesson
import com.welnomex.app.data.model.LessonExample
import com.welnomex.app.data.model.LessonSection
import com.welnomex.app.data.model.QuizQuestion
import com.welnomex.app.data.model.QuizType
import com.welnomex.app.data.model.WordAnalysis

/**
 * Holds lesson content as private builder functions. In each lesson here, the number in the id
 * matches order (p3 has order 3, p4 has 4, p5 has 5), and levelId is always "pemula". Keep id,
 * order and levelId in step when adding or renumbering a lesson.
 */
object NahwuContent {

    /**
     * correctAnswer is a zero-based index into options, not the answer text. In p3q1, options are
     * ("Fi'il", "Huruf", "Isim", "Kalam"), so 2 selects "Isim", as its explanation confirms.
     * Reordering or inserting options without updating the index silently marks a different choice
     * correct. Each QuizQuestion takes its own id ("p3q1") followed by the owning lesson id
     * ("p3"), which must equal this Lesson's id. Because this is a function, not a property, every
     * call builds new Lesson, list and question objects.
     */
    private fun lessonIsimFilHuruf() = Lesson(
        id = "p3", levelId = "pemula",
        title = "Isim, Fi'il, dan Huruf",
        arabicTitle = "الاسم والفعل والحرف",
        order = 3,
        description = "Tiga pembagian utama kata dalam bahasa Arab: Isim (kata benda), Fi'il (kata kerja), Huruf (kata tugas).",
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
                explanation = "ذهب = Fi'il (kata kerja lampau), محمد = Isim (nama orang), إلى = Huruf (kata depan), المسجد = Isim (kata benda)",
                wordAnalysis = listOf(
                    WordAnalysis("ذَهَبَ", "pergi", "Fi'il Madhi", ""),
                    WordAnalysis("مُحَمَّدٌ", "Muhammad", "Isim - Fa'il", "marfu'"),
                    WordAnalysis("إِلَى", "ke", "Huruf Jarr", ""),
                    WordAnalysis("المَسْجِدِ", "masjid", "Isim - Majrur", "majrur bi kasrah")
                )
            )
        ),
        questions = listOf(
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
     * In p4q1 the prompt asks which option is NOT a sign of Isim, so correctAnswer 3 points at the
     * odd one out, "قَدْ". That option is the sign of Fi'il taught in p5. The second LessonSection
     * passes only a title and body, so the parameters after those two must have defaults. Adding
     * an Arabic rule or summary later means supplying them in the same positional order as the
     * first section.
     */
    private fun lessonTandaIsim() = Lesson(
        id = "p4", levelId = "pemula",
        title = "Tanda-Tanda Isim",
        arabicTitle = "علامات الاسم",
        order = 4,
        description = "Cara mengenali Isim dari tanda-tanda khasnya: Al, Tanwin, Jar, dan Nida'.",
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
                explanation = "الكتاب → Isim (tanda: ada ال). المكتبة → Isim (tanda: ada ال dan dimasuki huruf jar في).",
                wordAnalysis = listOf(
                    WordAnalysis("قَرَأْتُ", "saya membaca", "Fi'il + Fa'il", ""),
                    WordAnalysis("الكِتَابَ", "buku (itu)", "Isim - ada ال", "manshub"),
                    WordAnalysis("فِي", "di", "Huruf Jar", ""),
                    WordAnalysis("المَكْتَبَةِ", "perpustakaan", "Isim - ada ال + Jar", "majrur")
                )
            )
        ),
        questions = listOf(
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
     * Both examples omit wordAnalysis, unlike p3 and p4, so that parameter has a default here. The
     * only section passes three arguments, leaving out the fourth one that p3 supplies. The
     * options in p5q3 are Arabic terms, so index 2 selects "تاء التأنيث الساكنة". Keep its
     * explanation naming the same option if the list is reordered.
     */
    private fun lessonTandaFiil() = Lesson(
        id = "p5", levelId = "pemula",
        title = "Tanda-Tanda Fi'il",
        arabicTitle = "علامات الفعل",
        order = 5,
        description = "Mengenal tanda-tanda kata kerja (Fi'il) dalam bahasa Arab: Qad, Sin/Saufa, Ta' Ta'nits, dan Ya' Mukhatabah.",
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
                explanation = "قد + أفلح → 'قد' adalah tanda fi'il. 'أفلح' terbukti fi'il madhi karena bisa dimasuki قد."
            ),
            LessonExample(
                arabic = "سَيَعْلَمُونَ غَدًا",
                transliteration = "Sa ya'lamuuna ghadan",
                translation = "Mereka akan mengetahui besok",
                explanation = "سَـ + يعلمون → Huruf 'سَ' menunjukkan bahwa 'يعلمون' adalah fi'il mudhari'."
            )
        ),
        questions = listOf(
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

}
