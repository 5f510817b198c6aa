# Test data pack: the only tier 1 room, built beside the keystone.
setblock ~5 ~ ~ minecraft:stone
