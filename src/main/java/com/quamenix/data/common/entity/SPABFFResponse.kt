package com.quamenix.data.common.entity

/**
 * Marks a body of the SPA BFF that handleSpaResultSingle may hand on.
 */
interface SPABFFResponse
