/*
 * Declares fluid tag keys in the luminamod namespace for the Gaia, Aurium and Glacium waters, each
 * bound to the fluid registry key.
 */
package net.priledor.luminamod.fluid;

import net.minecraft.class_2960;
import net.minecraft.class_3611;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public class ModFluidsTags {

    /**
     * A key only names a tag; which fluids belong to it comes from tag data, not from this class.
     */
    public static final class_6862<class_3611> STILL_GAIA_WATER = class_6862.method_40092(class_7924.field_41270, class_2960.method_60655("luminamod", "gaia_water"));

    public static final class_6862<class_3611> STILL_AURIUM_WATER = class_6862.method_40092(class_7924.field_41270, class_2960.method_60655("luminamod", "aurium_water"));

    public static final class_6862<class_3611> STILL_GLACIUM_WATER = class_6862.method_40092(class_7924.field_41270, class_2960.method_60655("luminamod", "glacium_water"));

}
