/*
 * Adds nothing to UseCase: searching exposes only dispose and the state stream.
 */
package com.dorritor.ja.catalogue.screen.productsearch

import com.dorritor.ja.catalogue.screen.common.UseCase

interface ProductSearchUseCase : UseCase
