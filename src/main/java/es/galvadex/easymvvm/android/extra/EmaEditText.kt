package es.galvadex.easymvvm.android.extra

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

open class EmaEditText(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs)
