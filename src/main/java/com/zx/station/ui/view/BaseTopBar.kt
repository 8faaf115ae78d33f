/*
 * Draws a screen with a collapsing title header above one scrolling body. The LazyColumn's scroll
 * state is read on each recomposition and turned into a weight from 0 to 1. That weight shrinks
 * the title font and slides the title from the left edge, below the bar, toward the horizontal
 * center. The pinned header also holds a back button that finishes the given activity and an
 * optional right-aligned menu row.
 */
package com.zx.station.ui.view

import androidx.activity.ComponentActivity
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zx.station.util.measureText
import com.zx.station.util.px
import com.zx.station.util.screenWidth

@ExperimentalFoundationApi
@Composable
fun AppBarContainer(
    title: String = "",
    activity: ComponentActivity,
    menu: (@Composable RowScope.() -> Unit)? = null,
    body: @Composable ColumnScope.() -> Unit
) {
    val headerMinHeight = 44
    val lazyState = rememberLazyListState()
    val firstVisibleIndex = lazyState.firstVisibleItemIndex
    val firstVisibleOffset = lazyState.firstVisibleItemScrollOffset
    // Only the first 44 units of scrolling within the first item move the title; past that, or
    // once another item is first, the offset stays at 44.
    val offset = if (firstVisibleIndex == 0 && firstVisibleOffset <= headerMinHeight) {
        firstVisibleOffset
    } else {
        headerMinHeight
    }
    // 0 while the header is expanded, 1 once the list has scrolled past the header height
    val scrollWeight = offset / headerMinHeight.toFloat()
    // These are set by measureText's callback and stay 0 if it has not called back by the time
    // they are read below.
    var textWidth = 0
    var textHeight = 0
    // Example: offset 11 gives weight 0.25, so the size is 20 + 8 × 0.75 = 26sp; fully collapsed
    // it is 20sp.
    val textSize = (20 + 8 * (1 - scrollWeight)).sp
    measureText(title, textSize) { _: String, width: Int, height: Int ->
        textWidth = width
        textHeight = height
    }
    // At weight 0 the title starts 16dp in; at weight 1 it starts at half the screen width minus
    // half the text width, which centers it.
    val titleStart = (16 * (1 - scrollWeight) + screenWidth.px() / 2 * scrollWeight - textWidth * scrollWeight / 2).dp
    // Top padding falls from 44dp, just below the button bar, to half the integer-halved text
    // height at weight 1.
    val titleTop = (headerMinHeight * (1 - scrollWeight) + textHeight / 2 * scrollWeight).dp
    LazyColumn(
        state = lazyState,
    ) {
        stickyHeader {
            Box(modifier = Modifier.fillMaxWidth()) {
                Text(
                    text = title,
                    modifier = Modifier.padding(start = titleStart, top = titleTop),
                    color = Color(0xFF525252),
                    fontSize = textSize,
                )
                Box(modifier = Modifier
                    .height(headerMinHeight.dp)
                    .fillMaxWidth()) {
                    IconButton(onClick = {
                        activity.finish()
                    }, modifier = Modifier.align(Alignment.CenterStart)) {
                    }
                }
                if (menu != null) {
                    Box(
                        modifier = Modifier
                            .height(headerMinHeight.dp)
                            .align(Alignment.TopEnd)
                    ) {
                        Row(modifier = Modifier.align(Alignment.CenterEnd), content = menu)
                    }
                }
            }
        }
        // The body is a single item, so it is composed whole beneath the pinned header.
        item {
            Column(content = body)
        }
    }
}
