/*
 * Holds the app's UI state by combining repository data with quiz, search and theme state kept in
 * memory. Levels and badges are read from the repository once, when the object is built.
 * Repository flows are turned into StateFlows that start from a default value, such as an empty
 * list or zero. Write actions run in viewModelScope coroutines, so callers return before the
 * repository call completes. The quiz state is meant to be driven in order: startQuiz, then
 * selectAnswer and submitAnswer for each question, then nextQuestion.
 */
package com.welnomex.app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.welnomex.app.NahwuApp
import com.welnomex.app.data.database.entity.BookmarkEntity
import com.welnomex.app.data.database.entity.NoteEntity
import com.welnomex.app.data.database.entity.UserProgressEntity
import com.welnomex.app.data.model.Badge
import com.welnomex.app.data.model.Lesson
import com.welnomex.app.data.model.Level
import com.welnomex.app.data.model.LevelType
import com.welnomex.app.data.repository.NahwuRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class MainViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Construction requires the Application to be a NahwuApp; any other Application type makes
     * this cast throw.
     */
    private val repository: NahwuRepository = (application as NahwuApp).repository

    // All data from repository
    val levels: List<Level> = repository.getAllLevels()
    /**
     * Both lists are plain snapshots taken at construction, so later repository changes do not
     * reach them.
     */
    val badges: List<Badge> = repository.getAllBadges()

    // Flow-based state for reactive UI
    val allProgress: StateFlow<List<UserProgressEntity>> =
        repository.getAllProgress().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * The flows are shared and kept alive for 5000 ms after the last collector leaves. Reading
     * .value before the first emission gives the initial value passed to stateIn.
     */
    val completedCount: StateFlow<Int> =
        repository.getCompletedCount().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 0)

    val totalStudyDays: StateFlow<Int> =
        repository.getTotalStudyDays().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 0)

    val currentStreak: StateFlow<Int> =
        repository.getCurrentStreak().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 0)

    /**
     * A null average from the repository is published as 0f.
     */
    val averageScore: StateFlow<Float> =
        repository.getAverageScore().map { it ?: 0f }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 0f)

    val totalQuizzesTaken: StateFlow<Int> =
        repository.getTotalQuizzesTaken().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 0)

    val allBookmarks: StateFlow<List<BookmarkEntity>> =
        repository.getAllBookmarks().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    val allNotes: StateFlow<List<NoteEntity>> =
        repository.getAllNotes().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    // UI state
    private val _currentQuizIndex = MutableStateFlow(0)
    val currentQuizIndex: StateFlow<Int> = _currentQuizIndex

    private val _quizScore = MutableStateFlow(0)
    val quizScore: StateFlow<Int> = _quizScore

    private val _quizFinished = MutableStateFlow(false)
    val quizFinished: StateFlow<Boolean> = _quizFinished

    /**
     * The value -1 means no answer is selected. startQuiz and nextQuestion both reset the
     * selection to -1.
     */
    private val _selectedAnswer = MutableStateFlow(-1)
    val selectedAnswer: StateFlow<Int> = _selectedAnswer

    private val _showResult = MutableStateFlow(false)
    val showResult: StateFlow<Boolean> = _showResult

    private val _searchQuery = MutableStateFlow("")
    val searchQuery: StateFlow<String> = _searchQuery

    /**
     * Typing waits 300 ms after the last change before searching. A query of "a" yields an empty
     * list without calling the repository, while "ab" calls searchLessons.
     */
    val searchResults: StateFlow<List<Lesson>> =
        _searchQuery.debounce(300)
            .map { query ->
                if (query.length >= 2) repository.searchLessons(query)
                else emptyList()
            }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    // Dark mode
    private val _isDarkMode = MutableStateFlow(false)
    val isDarkMode: StateFlow<Boolean> = _isDarkMode

    // Actions
    fun getLevelById(id: String): Level? = repository.getLevelById(id)
    fun getLessonById(lessonId: String): Lesson? = repository.getLessonById(lessonId)
    fun getCompletedCountByLevel(levelId: String): Flow<Int> = repository.getCompletedCountByLevel(levelId)
    fun isBookmarked(lessonId: String): Flow<Boolean> = repository.isBookmarked(lessonId)
    fun getBestScore(lessonId: String): Flow<Int?> = repository.getBestScore(lessonId)

    fun updateProgress(lessonId: String, levelId: String) {
        viewModelScope.launch {
            repository.updateProgress(lessonId, levelId)
        }
    }

    fun markLessonCompleted(lessonId: String) {
        viewModelScope.launch {
            repository.markLessonCompleted(lessonId)
        }
    }

    fun toggleBookmark(lessonId: String, levelId: String, title: String) {
        viewModelScope.launch {
            // The decision uses the current snapshot of allBookmarks. That snapshot holds the
            // initial empty list until the flow has a collector and has emitted.
            val isBookmarked = allBookmarks.value.any { it.lessonId == lessonId }
            if (isBookmarked) {
                repository.removeBookmark(lessonId)
            } else {
                repository.addBookmark(lessonId, levelId, title)
            }
        }
    }

    fun addNote(lessonId: String, content: String) {
        viewModelScope.launch {
            repository.addNote(lessonId, content)
        }
    }

    fun deleteNote(note: NoteEntity) {
        viewModelScope.launch {
            repository.deleteNote(note)
        }
    }

    fun saveQuizResult(lessonId: String, levelId: String, total: Int, correct: Int) {
        viewModelScope.launch {
            repository.saveQuizResult(lessonId, levelId, total, correct)
        }
    }

    // Quiz logic
    fun startQuiz() {
        // Every quiz field is reset, so no score or selection carries over from an earlier quiz.
        _currentQuizIndex.value = 0
        _quizScore.value = 0
        _quizFinished.value = false
        _selectedAnswer.value = -1
        _showResult.value = false
    }

    fun selectAnswer(index: Int) {
        _selectedAnswer.value = index
    }

    fun submitAnswer(correctAnswer: Int) {
        _showResult.value = true
        // The score rises only when the stored selection equals correctAnswer. With no selection
        // (-1), a non-negative correct index never matches.
        if (_selectedAnswer.value == correctAnswer) {
            _quizScore.value++
        }
    }

    fun nextQuestion(totalQuestions: Int) {
        val next = _currentQuizIndex.value + 1
        // For example, with totalQuestions = 5 and the index at 4, next is 5, so the quiz is
        // marked finished and the index stays at 4.
        if (next < totalQuestions) {
            _currentQuizIndex.value = next
            _selectedAnswer.value = -1
            _showResult.value = false
        } else {
            _quizFinished.value = true
        }
    }

    fun updateSearchQuery(query: String) {
        _searchQuery.value = query
    }

    fun toggleDarkMode() {
        _isDarkMode.value = !_isDarkMode.value
    }

    fun setDarkMode(enabled: Boolean) {
        _isDarkMode.value = enabled
    }

    // Helpers
    fun getTotalLessons(): Int = levels.sumOf { it.lessons.size }

    // Highest level type with a level whose lessons are all completed
    fun getCurrentLevelType(): LevelType {
        // The check uses the progress snapshot at call time and does not observe later changes.
        val all = allProgress.value
        return when {
            // Tiers are tested from the highest down: MAHIR, then LANJUTAN, then MENENGAH, with
            // PEMULA as the fallback. A level qualifies when every lesson has a progress row that
            // is marked completed. A level with no lessons qualifies trivially, because all() on
            // an empty list is true.
            levels.filter { it.type == LevelType.MAHIR && it.lessons.all { l -> all.any { p -> p.lessonId == l.id && p.completed } } }.isNotEmpty() -> LevelType.MAHIR
            levels.filter { it.type == LevelType.LANJUTAN && it.lessons.all { l -> all.any { p -> p.lessonId == l.id && p.completed } } }.isNotEmpty() -> LevelType.LANJUTAN
            levels.filter { it.type == LevelType.MENENGAH && it.lessons.all { l -> all.any { p -> p.lessonId == l.id && p.completed } } }.isNotEmpty() -> LevelType.MENENGAH
            else -> LevelType.PEMULA
        }
    }
}
