/*
 * Loading, success and error states for screen data.
 */
package com.branenia.cryptomania.presentation.common

sealed class UiState<out T> {
    object Loading : UiState<Nothing>()
    data class Success<T>(val data: T) : UiState<T>()
    data class Error(val message: String) : UiState<Nothing>()
}

/**
 * A failure with no message falls back to the exception's class name.
 */
fun <T> Result<T>.toUiState(): UiState<T> = fold(
    { UiState.Success(it) },
    { UiState.Error(it.message ?: it.javaClass.simpleName) }
)
