# Test data pack: the start room.
setblock ~ ~ ~ minecraft:stone
