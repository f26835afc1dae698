/*
 * Creates a deferred register for menu types under the "bettertalk" namespace, with the entries
 * "say" and "about_1" built from the SayMenu and About1Menu constructors. The entries can be
 * resolved only after REGISTRY has been attached to the mod event bus and registration has run.
 */
package ralrelin.bettertalk.init;

import ralrelin.bettertalk.world.inventory.About1Menu;
import ralrelin.bettertalk.world.inventory.SayMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BettertalkModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "bettertalk");
	public static final RegistryObject<MenuType<SayMenu>> SAY = REGISTRY.register("say", () -> IForgeMenuType.create(SayMenu::new));
	public static final RegistryObject<MenuType<About1Menu>> ABOUT_1 = REGISTRY.register("about_1", () -> IForgeMenuType.create(About1Menu::new));
}
