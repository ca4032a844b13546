/*
 * Supplies a fixed Boolean for a product image through Function0. The image itself is only checked
 * for null, never read, so the answer depends on the variant alone.
 */
package app.catalogue.product;

import com.dorritor.ja.catalogue.screen.product.businessmodel.ProductImage;

import kotlin.jvm.functions.Function0;

public final class ProductImageFlagSupplier implements Function0<Boolean> {
    // selects which flag invoke() returns
    public final int variant;
    public final ProductImage productImage;

    public ProductImageFlagSupplier(ProductImage productImage, int variant) {
        this.variant = variant;
        this.productImage = productImage;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Boolean invoke() {
        // Each branch calls getClass() on the image, which throws NullPointerException when it is
        // null, so a missing image fails instead of yielding a flag. Variant 0 returns TRUE; every
        // other value returns FALSE.
        switch (this.variant) {
            case 0:
                this.productImage.getClass();
                return Boolean.TRUE;
            case 1:
                this.productImage.getClass();
                return Boolean.FALSE;
            case 2:
                this.productImage.getClass();
                return Boolean.FALSE;
            default:
                this.productImage.getClass();
                return Boolean.FALSE;
        }
    }
}
