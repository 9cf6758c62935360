// Stand-in for Minecraft 1.20.1's BlockStateProperties (the host; not available here).
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

public class BlockStateProperties {
    public static final BooleanProperty f_61362_ = BooleanProperty.m_61465_("waterlogged");
    public static final BooleanProperty f_61443_ = BooleanProperty.m_61465_("lit");
    public static final BooleanProperty f_61448_ = BooleanProperty.m_61465_("powered");
    public static final BooleanProperty f_61440_ = BooleanProperty.m_61465_("locked");
    public static final IntegerProperty f_61426_ = IntegerProperty.m_61631_("power", 0, 15);
    public static final IntegerProperty f_61413_ = IntegerProperty.m_61631_("delay", 1, 4);
    public static final IntegerProperty f_61409_ = IntegerProperty.m_61631_("age", 0, 7);
    public static final DirectionProperty f_61372_ = DirectionProperty.m_156018_("facing", Direction.values());
    public static final DirectionProperty f_61374_ = DirectionProperty.m_156018_("facing", Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST);
    public static final EnumProperty<Direction.Axis> f_61365_ = EnumProperty.m_61587_("axis", Direction.Axis.class);
    public static final EnumProperty<AttachFace> f_61376_ = EnumProperty.m_61587_("face", AttachFace.class);
    public static final EnumProperty<BellAttachType> f_61377_ = EnumProperty.m_61587_("attachment", BellAttachType.class);
    public static final EnumProperty<ComparatorMode> f_61393_ = EnumProperty.m_61587_("mode", ComparatorMode.class);
}
