/*
 * Renders a single-line-style input with a floating hint, an animated underline and an optional
 * error or tip line below it. The composable keeps the edited TextFieldValue in its own remembered
 * state, passes each edit through the given formatters in list order, reports the resulting plain
 * string through onValueChange and then stores it. Focus changes drive the underline colour and,
 * together with whether the text is empty, the hint animation. If autoFocus is set, focus is
 * requested once after the first composition.
 */
package com.zx.station.ui.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zx.station.ui.view.text_input_formatter.TextInputFormatter

/**
 * The caller's modifier is applied to both the inner BasicTextField and the underline Spacer, not
 * to the outer Column, which only receives the padding.
 */
@ExperimentalAnimationApi
@Composable
fun BaseTextFiled(
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues? = null,
    hint: String? = null,
    inputFormatters: List<TextInputFormatter>? = null,
    autoFocus: Boolean = false,
    error: State<Boolean> = remember { mutableStateOf(false) },
    errorText: String? = null,
    tipText: String? = null,
    suffix: @Composable (RowScope.() -> Unit)? = null,
    prefix: @Composable (RowScope.() -> Unit)? = null,
    suffixDp: Dp = 0.dp,
    prefixDp: Dp? = null,
    keyboardType: KeyboardType = KeyboardType.Text,
    onValueChange: (String) -> Unit
) {
    // With no padding given, 16dp is applied at the start and end and none vertically.
    val padding = paddingValues ?: PaddingValues(start = 16.dp, end = 16.dp)
    // The field starts empty and owns its value, so the caller sees the text only through
    // onValueChange.
    val text = remember { mutableStateOf(TextFieldValue("")) }
    val foucs = remember {
        mutableStateOf(false)
    }

    val requester = remember { FocusRequester() }
    val lineColor = animateColorAsState(
        if (foucs.value) MaterialTheme.colors.primary else Color(
            0xffcccccc
        )
    )
    val errorColor = animateColorAsState(
        if (error.value) Color.Red else Color(
            0xffbbbbbb
        )
    )
    // Here 0 means the hint rests inside the field as a large placeholder (unfocused and empty),
    // and 1 means it is raised as a small label.
    val hintAlpha = animateFloatAsState(if (!foucs.value && text.value.text.isEmpty()) 0f else 1f)

    Column(
        modifier = Modifier.padding(padding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The field and the hint share this fixed 56dp box, so the hint is drawn over the field's
        // area.
        Box(modifier = Modifier.height(56.dp)) {
            Box(
                modifier = Modifier.align(Alignment.BottomEnd)
            ) {
                // prefixDp shifts the editable text right to leave room for the prefix content,
                // which is drawn over this area at CenterStart.
                Box(
                    modifier = Modifier.padding(start = prefixDp ?: 0.dp)
                ) {
                    BasicTextField(value = text.value,
                        onValueChange = {
                            var outValue = it
                            if (inputFormatters.isNullOrEmpty().not()) {
                                for (t in inputFormatters ?: emptyList()) {
                                    // Each formatter receives the last stored value and the output
                                    // of the previous formatter. text.value is only updated after
                                    // the loop, so every formatter sees the same old value.
                                    outValue = t.formatEditUpdate(text.value, outValue)
                                }
                            }
                            onValueChange.invoke(outValue.text)
                            text.value = outValue
                        },
                        modifier.fillMaxWidth()
                            .focusRequester(requester)
                            .padding(vertical = 6.dp)
                            .onFocusChanged {
                                //获取焦点和失去焦点
                                if (it == FocusState.Active) {
                                    // Only the Active and Inactive states change the flag; any
                                    // other focus state leaves it as it was.
                                    foucs.value = true
                                } else if (it == FocusState.Inactive) {
                                    foucs.value = false
                                }
                            },
                        textStyle = TextStyle(
                            color = Color(0xff525252),
                            fontSize = 24.sp
                        ),
                        keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
                        cursorBrush = SolidColor(MaterialTheme.colors.primary)
                    )
                }

                Row(
                    modifier = Modifier.align(Alignment.CenterStart),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    prefix?.invoke(this)
                }
                Row(
                    modifier = Modifier.align(Alignment.CenterEnd),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    suffix?.invoke(this)
                }
            }

            // alpha runs opposite to hintAlpha. At rest (hintAlpha 0) the hint is 18sp with top
            // padding 24dp. Raised (hintAlpha 1), it is 18 - 6 = 12sp with zero padding. Halfway,
            // it is 15sp with 12dp top padding.
            Crossfade(targetState = hintAlpha) {
                val alpha = 1 - it.value
                Text(
                    text = "${hint ?: ""}",
                    modifier = Modifier.padding(
                        start = (prefixDp?.times(alpha) ?: (16 * alpha).dp), top = (24 * alpha).dp
                    ),
                    color = lineColor.value,
                    fontSize = (18 - it.value * 6).sp,
                )
            }
        }
        // The underline is 1dp high, its end is shortened by suffixDp, and it takes the same
        // animated colour as the hint.
        Spacer(
            modifier.fillMaxWidth().padding(end = suffixDp).height(1.dp)
                .background(lineColor.value)
        )

        // The line shows errorText while error is true and tipText otherwise. It stays hidden when
        // the text for the current state is null.
        AnimatedVisibility(visible = (errorText != null && error.value) || (tipText != null && !error.value)) {
            Text(
                text = (if (error.value) errorText else tipText) ?: "",
                modifier = Modifier.padding(vertical = 8.dp),
                color = errorColor.value,
                fontSize = 14.sp
            )

        }
    }

    if (autoFocus) {
        // Keyed on Unit, so focus is requested once, when the composable first enters composition.
        LaunchedEffect(Unit) {
            requester.requestFocus()
        }
    }
}
