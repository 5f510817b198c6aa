# Test data pack: clears the spot of the start room (absolute position).
setblock 1 119 1 minecraft:air
