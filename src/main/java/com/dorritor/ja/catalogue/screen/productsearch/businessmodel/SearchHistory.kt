package com.dorritor.ja.catalogue.screen.productsearch.businessmodel

data class SearchHistory(
    val id: Long,
    val type: SearchType,
    val keyword: String,
    val url: String,
    val timestamp: Long,
    val genderTaxonomy: TaxonomyItem?,
    val classTaxonomy: TaxonomyItem?,
    val categoryTaxonomy: TaxonomyItem?,
    val depth: Int
) {

    // Most specific taxonomy name for category searches, otherwise the keyword.
    val label: String = when (type) {
        // A CATEGORY entry with neither category nor class gets an empty label.
        SearchType.CATEGORY -> categoryTaxonomy?.name ?: classTaxonomy?.name ?: ""
        SearchType.NEWCATEGORY -> classTaxonomy?.name ?: keyword
        else -> keyword
    }

    /**
     * Example for a CATEGORY search: gender "Men" and class "Tops" give "MEN / Tops". Gender alone
     * gives "MEN", and no gender gives null. A NEWCATEGORY search joins gender and category the
     * same way, leaving out whichever is missing.
     */
    val hierarchyName: String? = when (type) {
        SearchType.CATEGORY -> {
            if (genderTaxonomy != null && classTaxonomy != null) {
                listOf(
                    genderTaxonomy.name.uppercase(), classTaxonomy.name
                ).joinToString(" / ")
            } else genderTaxonomy?.name?.uppercase()

        }
        SearchType.NEWCATEGORY -> {
            listOfNotNull(
                genderTaxonomy?.name?.uppercase(), categoryTaxonomy?.name
            ).joinToString(" / ")
        }
        else -> null
    }

    data class TaxonomyItem(
        val id: Int?,
        val name: String,
        val key: String?
    )
}
