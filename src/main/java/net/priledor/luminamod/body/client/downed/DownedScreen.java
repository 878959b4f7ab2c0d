package net.priledor.luminamod.body.client.downed;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;

/**
 * The screen open while the player is downed: the death glare, the fate text and the dice, which
 * the mouse picks up, drags and throws. DiceInput opens and closes it.
 */
public class DownedScreen extends class_437 {

    public DownedScreen() {
        super(class_2561.method_43471("luminamod.body.downed.title"));
    }

    /** No background blur or dim: the glare is the background. */
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        DownedOverlay.drawGlare(context, field_22789, field_22790);
        DownedOverlay.draw(context, field_22793, delta);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        DiceInput.take((float) mouseX, (float) mouseY);
        return true;
    }

    @Override
    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        DiceInput.moveTo((float) mouseX, (float) mouseY);
        return true;
    }

    @Override
    public boolean method_25406(double mouseX, double mouseY, int button) {
        DiceInput.letGo();
        return true;
    }

    /** The dice and the roll run on while the screen is open. */
    @Override
    public boolean method_25421() {
        return false;
    }

    /** Esc cannot dismiss being downed; DiceInput closes the screen when the player is up again. */
    @Override
    public boolean method_25422() {
        return false;
    }
}
