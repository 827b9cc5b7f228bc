#!/usr/bin/env python3
"""What Jetifier does to an annotation processor on the app's own build: the support library's
class names in its class files become AndroidX's (ARouter's compiler looks up the support Fragment).
Usage: jetify.py JAR (rewritten in place)."""
import struct
import sys
import zipfile

NAMES = {"android.support.v4.app.Fragment": "androidx.fragment.app.Fragment"}
NAMES.update({k.replace(".", "/"): v.replace(".", "/") for k, v in NAMES.items()})


def jetify(data):
    for old, new in NAMES.items():
        old_b, new_b = old.encode(), new.encode()
        data = data.replace(struct.pack(">H", len(old_b)) + old_b, struct.pack(">H", len(new_b)) + new_b)
    return data


jar = sys.argv[1]
with zipfile.ZipFile(jar) as z:
    entries = [(i, z.read(i)) for i in z.infolist()]
with zipfile.ZipFile(jar, "w", zipfile.ZIP_DEFLATED) as z:
    for info, data in entries:
        z.writestr(info, jetify(data) if info.filename.endswith(".class") else data)
