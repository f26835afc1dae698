/*
 * Runs on every player login. When the entity is a ServerPlayer, it builds a fixed JSON text array
 * and runs a tellraw command on the server with it, so the new player gets one styled line in
 * chat. Nothing is kept between logins.
 */
package ralrelin.bettertalk;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlayerJoinHandler {
    @SubscribeEvent
    public static void onPlayerJoin(PlayerEvent.PlayerLoggedInEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            String jsonMessage = "[{\"text\":\"[ \",\"color\":\"gold\",\"bold\":\"false\"},{\"text\":\"BetterTalk\",\"color\":\"#009fff\",\"bold\":\"false\"},{\"text\":\" ] \",\"color\":\"gold\",\"bold\":\"false\"},{\"text\":\"感谢使用\",\"color\":\"green\",\"bold\":\"false\"},{\"text\":\"BetterTalk1.0.3\",\"color\":\"#009fff\",\"bold\":\"true\"},{\"text\":\"！该模组使用\",\"color\":\"green\",\"bold\":\"false\"},{\"text\":\"MCreator\",\"color\":\"#93C54B\",\"bold\":\"true\"},{\"text\":\"制作，是作者 \",\"color\":\"green\",\"bold\":\"false\"},{\"text\":\"Sample_Author\",\"color\":\"\",\"bold\":\"true\",\"underlined\":\"true\"},{\"text\":\" 的第一个模组，可能会有BUG，BetterTalk主页面按\",\"color\":\"green\",\"bold\":\"false\"},{\"text\":\"N\",\"color\":\"red\",\"bold\":\"true\"},{\"text\":\"打开😋😋\",\"color\":\"green\",\"bold\":\"false\"}]";
            // The command is built as tellraw, then the player's m_7755_ string, then the JSON, so
            // only that name is targeted. It runs from a source taken from the player's m_20203_
            // with m_81325_(2) applied.
            player.f_8924_.m_129892_().m_230957_(player.m_20203_().m_81324_().m_81325_(2), "tellraw " + player.m_7755_().getString() + " " + jsonMessage);
        }
    }
}
