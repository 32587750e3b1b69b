// Stand-in for NeoForge's LivingDamageEvent (host program): a hit about to be dealt, whose damage listeners may change.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.neoforged.bus.api.Event;

public abstract class LivingDamageEvent extends Event {
    public static class Pre extends LivingDamageEvent {
        private final DamageSource source;
        private float newDamage;

        public Pre(DamageSource source, float damage) {
            this.source = source;
            this.newDamage = damage;
        }

        public DamageSource getSource() {
            return source;
        }

        public float getNewDamage() {
            return newDamage;
        }

        public void setNewDamage(float newDamage) {
            this.newDamage = newDamage;
        }
    }
}
