package com.welnomex.app.data.content

import com.welnomex.app.data.model.Lesson
import com.welnomex.app.data.model.LessonExample
import com.welnomex.app.data.model.LessonSection
import com.welnomex.app.data.model.QuizQuestion
import com.welnomex.app.data.model.QuizType

// Builders for the advanced lessons (i'rab, Alfiyah, higher tarkib, and further rules),
// each with its sections, examples and quiz questions.
object NahwuContent {

    // ══════════════════════════════════════════════════════════════
    // MAHIR
    // ══════════════════════════════════════════════════════════════

    private fun lessonIrabLengkap() = Lesson(
        id = "mh2", level = "mahir", order = 2,
        title = "I'rab Kalimat Panjang",
        titleArabic = "إعراب الجمل الطويلة",
        description = "Latihan menganalisa (i'rab) kalimat-kalimat panjang dan kompleks secara lengkap.",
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
                latin = "Kaanal muslimuunal awwaluuna yuhibbuunal 'ilma hubban syadiidan",
                translation = "Kaum Muslim pertama/terdahulu sangat mencintai ilmu",
                explanation = "كان: Fi'il naqish. المسلمون: Isim Kana, marfu' bi waw. الأولون: Na'at, marfu' bi waw. يحبون: Fi'il mudhari' (Khabar Kana jumlah fi'liyah). العلمَ: Maf'ul bih, manshub. حبّاً: Maf'ul muthlaq, manshub. شديداً: Na'at dari حبّاً, manshub."
            )
        ),
        quiz = listOf(
            QuizQuestion("mh2q1", "mh2",
                "Dalam 'إنَّ الطالبَ' — kata 'الطالب' kedudukannya:",
                "", QuizType.GUESS_IRAB,
                options = listOf("Fa'il", "Mubtada", "Isim Inna", "Khabar"),
                correctIndex = 2,
                explanation = "الطالبَ adalah Isim Inna, manshub bi fathah."
            ),
            QuizQuestion("mh2q2", "mh2",
                "Khabar Kana bisa berupa...",
                "", QuizType.MULTIPLE_CHOICE,
                options = listOf("Hanya mufrad", "Hanya jumlah", "Mufrad, jumlah, atau syibhul jumlah", "Hanya huruf"),
                correctIndex = 2,
                explanation = "Khabar Kana seperti khabar mubtada: bisa mufrad, jumlah fi'liyah, jumlah ismiyah, atau syibhul jumlah."
            )
        )
    )

    /**
     * Lesson "mh3". The id is "mh" plus the same number as order, so "mh3" goes with order = 3.
     * Each QuizQuestion repeats that id as its second argument and builds its own id as lesson id
     * + "q" + a running number, e.g. "mh3q1" and "mh3q2". Nothing derives these values, so
     * renaming the lesson means editing every one by hand. correctIndex counts options from zero:
     * 2 on this four-item list picks the third entry, "Sekitar 1000 bait". The explanation gives
     * the exact figure of 1002, so if the options are reworded or reordered, the index must still
     * point at the option that figure supports. The content strings are Kotlin raw strings. Line
     * breaks, blank lines and leading spaces are kept exactly as typed, and backslashes are not
     * escapes. The two-line verses keep their layout only while they stay flush left inside the
     * quotes.
     */
    private fun lessonAlfiyah() = Lesson(
        id = "mh3", level = "mahir", order = 3,
        title = "Studi Alfiyah Ibnu Malik",
        titleArabic = "دراسة ألفية ابن مالك",
        description = "Pengantar Alfiyah Ibnu Malik — kitab nazham 1000 bait yang mencakup seluruh kaidah Nahwu dan Sharaf.",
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
                latin = "Kalaamunaa lafzhun mufiidun ka-staqim",
                translation = "Kalam kita adalah lafaz yang bermanfaat seperti 'Istaqim'",
                explanation = "كلامُنا: Mubtada (marfu'), mudhaf ke نا. لفظٌ: Khabar (marfu'). مفيدٌ: Na'at (marfu'). كاستقم: Jar Majrur (كَ = huruf jar, استقم = contoh kalam)."
            )
        ),
        quiz = listOf(
            QuizQuestion("mh3q1", "mh3",
                "Alfiyah Ibnu Malik terdiri dari berapa bait?",
                "", QuizType.MULTIPLE_CHOICE,
                options = listOf("100 bait", "500 bait", "Sekitar 1000 bait", "2000 bait"),
                correctIndex = 2,
                explanation = "Alfiyah berasal dari kata 'alf' (seribu), terdiri dari 1002 bait."
            ),
            QuizQuestion("mh3q2", "mh3",
                "Siapa penulis Alfiyah?",
                "", QuizType.MULTIPLE_CHOICE,
                options = listOf("Imam Sibawaih", "Ibnu Hisyam", "Ibnu Malik", "Al-Jurjani"),
                correctIndex = 2,
                explanation = "Penulisnya adalah Imam Muhammad bin Abdullah bin Malik At-Thai."
            )
        )
    )

    /**
     * Lesson "mh4", order 4. Both quiz answers sit at index 1, the second option of each list.
     * Reordering the options moves the right answer unless correctIndex moves with it. Each
     * question passes an empty string as its fourth argument and MULTIPLE_CHOICE as its type, as
     * in the other lessons here. The one exception is the first "mh2" question, which uses
     * GUESS_IRAB. The three numbered points (Taqdim & Ta'khir, Hadzf, Taqdir) are plain text
     * inside a single LessonSection, not separate entries. Splitting them would change the size of
     * sections, not just the wording.
     */
    private fun lessonTarkibTinggi() = Lesson(
        id = "mh4", level = "mahir", order = 4,
        title = "Tarkib Tingkat Tinggi",
        titleArabic = "التراكيب المتقدمة",
        description = "Struktur kalimat kompleks: Ta'liq, Taqdim-Ta'khir, Hadzf, dan Taqdir.",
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
                latin = "Iyyaaka na'budu wa iyyaaka nasta'iin",
                translation = "Hanya kepada-Mu kami menyembah dan hanya kepada-Mu kami memohon pertolongan",
                explanation = "إياك: Maf'ul bih muqaddam (didahulukan) → untuk makna HASR (pembatasan). نعبد: Fi'il mudhari' + fa'il (نا = kami). و: Huruf Athaf. Struktur yang sama diulang untuk penekanan."
            )
        ),
        quiz = listOf(
            QuizQuestion("mh4q1", "mh4",
                "Mendahulukan Maf'ul dari Fi'il biasanya untuk makna:",
                "", QuizType.MULTIPLE_CHOICE,
                options = listOf("Memperindah", "Pembatasan (Hasr)", "Kebiasaan saja", "Tidak ada tujuan"),
                correctIndex = 1,
                explanation = "Taqdim al-Maf'ul (mendahulukan objek) biasanya untuk tujuan Hasr (pembatasan / hanya itu saja)."
            ),
            QuizQuestion("mh4q2", "mh4",
                "Apa itu Taqdir dalam Nahwu?",
                "", QuizType.MULTIPLE_CHOICE,
                options = listOf("Menambah kata baru", "Mengembalikan unsur yang dibuang (hadzf) secara analitis", "Mengubah makna", "Menerjemahkan"),
                correctIndex = 1,
                explanation = "Taqdir adalah mengembalikan unsur kalimat yang di-hadzf (dibuang) agar bisa dianalisa."
            )
        )
    )

    /**
     * Lesson "mh5", order 5, the highest order among these builders. Its three sections appear in
     * list order, Ghairu Munsharif first, then Ta'jub, then Ni'ma/Bi'sa. The quiz answers are
     * index 1, "Fathah (pengganti kasrah)", and index 2, "Ta'jub", each counted from zero. The
     * example and the second question both use the ما أفعلَ pattern from the Ta'jub section, so
     * changing that section's pattern text leaves them describing a form the lesson no longer
     * shows. Arabic quoted in question text sits between single quotes inside an ordinary string,
     * where the apostrophe needs no escaping.
     */
    private fun lessonKaidahLanjutan() = Lesson(
        id = "mh5", level = "mahir", order = 5,
        title = "Kaidah-Kaidah Lanjutan",
        titleArabic = "القواعد المتقدمة",
        description = "Kaidah-kaidah penting: Isim Ghairu Munsharif, Fi'il yang di-Mabni-kan, Ta'jub, Madh wa Dzam.",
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
                latin = "Maa a'zhama haadzad diina!",
                translation = "Betapa agungnya agama ini!",
                explanation = "ما: Ta'jubiyah (isim nakirah). أعظمَ: Fi'il ta'jub (fi'il madhi). هذا الدينَ: Maf'ul bih, manshub. Pola: ما أفعلَ + المفعول به."
            )
        ),
        quiz = listOf(
            QuizQuestion("mh5q1", "mh5",
                "Isim Ghairu Munsharif dijarkan dengan:",
                "", QuizType.MULTIPLE_CHOICE,
                options = listOf("Kasrah", "Fathah (pengganti kasrah)", "Dhammah", "Sukun"),
                correctIndex = 1,
                explanation = "Isim Ghairu Munsharif dijarkan dengan Fathah sebagai pengganti Kasrah."
            ),
            QuizQuestion("mh5q2", "mh5",
                "'ما أجملَ السماءَ!' adalah uslub:",
                "", QuizType.MULTIPLE_CHOICE,
                options = listOf("Nida'", "Istifham", "Ta'jub", "Nafi"),
                correctIndex = 2,
                explanation = "Pola مَا أَفْعَلَ adalah uslub Ta'jub (ungkapan kekaguman)."
            )
        )
    )

}
