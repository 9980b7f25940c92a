/*
 * The four formats a QuizQuestion can take through its type field.
 */
package com.welnomex.app.data.model

enum class QuizType {
    MULTIPLE_CHOICE,
    ARRANGE_SENTENCE,
    GUESS_IRAB,
    TRUE_FALSE
}
