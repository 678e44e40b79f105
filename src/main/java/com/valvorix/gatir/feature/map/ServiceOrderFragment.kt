/*
 * Declares two file-private string key constants.
 */
package com.valvorix.gatir.feature.map

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
