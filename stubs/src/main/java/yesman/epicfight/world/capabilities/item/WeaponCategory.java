// Small working replacement for Epic Fight's WeaponCategory (outside code): a kind of weapon, known by its name.
package yesman.epicfight.world.capabilities.item;

public interface WeaponCategory {
}
