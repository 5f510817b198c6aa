# Test data pack: the entry room of floor 2.
setblock ~ ~ ~ minecraft:stone
