package androidx.compose.runtime
