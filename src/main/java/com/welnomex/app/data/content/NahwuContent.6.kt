package com.welnomex.app.data.content

import com.welnomex.app.data.model.Lesson
import com.welnomex.app.data.model.LessonExample
import com.welnomex.app.data.model.LessonSection
import com.welnomex.app.data.model.QuizQuestion
import com.welnomex.app.data.model.QuizType
import com.welnomex.app.data.model.WordAnalysis

// Private builders that each return one Arabic grammar lesson with its sections,
// examples and quiz questions.
object NahwuContent {

    /**
     * The integer after each options list is the zero-based index of the correct option. In l2q1,
     * index 1 picks "Manshub" from Marfu', Manshub, Majrur and Majzum, which matches the
     * explanation. Question ids are the lesson id plus "q" and a running number. Each question
     * also repeats its lesson id "l2" as its second argument, so renaming a lesson means editing
     * every one of its questions. The fifth Lesson argument, 2, matches the number in "l2". A
     * WordAnalysis entry may leave its last field empty, as the one for إِنَّ does.
     */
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
     * The answer index is 2 (الذين) for l3q1 and 1 (Yang berakal) for l3q2. If the options are
     * reordered, each index must move with its correct option.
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
     * Both questions use answer index 1, which points to the far feminine singular option in l4q1
     * and to "Mabni" in l4q2. The section text and the WordAnalysis list both mark هَذَا as mabni,
     * so the two should be edited together.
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
     * The example chains three clauses with ← to show the same noun in rafa', nashab and jar.
     * Unlike l2 and l4, it has no word-by-word analysis list. In l5q2, answer index 2 points to
     * اسم, the one option outside the five nouns.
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
     * This lesson has a single quiz question, and its answer index 1 selects "Menguatkan makna
     * fi'il". The long example has no WordAnalysis list, so its breakdown exists only in the
     * explanation text.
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
}
