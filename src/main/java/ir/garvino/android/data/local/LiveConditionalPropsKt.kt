/*
 * Two extension functions copy the same conditional_flag and conditional_flag_description fields,
 * one from ConditionalPropsCompactResponse and one from live Data. Both sources therefore yield
 * the same LiveConditionalProps model.
 */
@file:JvmName("LiveConditionalPropsKt")

package ir.garvino.android.data.local

import ir.garvino.android.data.response.ConditionalPropsCompactResponse
import ir.garvino.android.data.response.live.Data

fun ConditionalPropsCompactResponse.toLiveConditionalProps() = LiveConditionalProps(
    conditionalFlag = conditional_flag,
    conditionalFlagDescription = conditional_flag_description
)

fun Data.toLiveConditionalProps() = LiveConditionalProps(
    conditionalFlag = conditional_flag,
    conditionalFlagDescription = conditional_flag_description
)
