/*
 * Hooks the start of Animal.mobInteract so that interacting with a chicken goes first to
 * ChickenCarryController.tryPickUpChicken; any non-PASS result cancels the vanilla interaction and
 * becomes its return value.
 */
package fr.zalvilio.ibelievechickenfly.mixin;

import fr.zalvilio.ibelievechickenfly.chickenfly.ChickenCarryController;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.chicken.Chicken;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Animal.class)
public abstract class AnimalEntityMixin {

    @Inject(method = "mobInteract", at = @At("HEAD"), cancellable = true)
    private void ibelievechickenfly$pickUpChicken(Player player, InteractionHand hand, CallbackInfoReturnable<InteractionResult> cir) {
        // The cast through Object is needed because the mixin class is not an Animal subtype at
        // compile time.
        Animal self = (Animal) (Object) this;
        if (!(self instanceof Chicken)) {
            return; // On ne détourne le flux que pour les poulets.
        }
        InteractionResult result = ChickenCarryController.tryPickUpChicken(player, self.level(), hand, self);
        // On PASS no return value is set, so the vanilla mobInteract runs as usual.
        if (result != InteractionResult.PASS) {
            cir.setReturnValue(result);
        }
    }
}
