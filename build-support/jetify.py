#!/usr/bin/env python3
"""What Jetifier does to the libraries and annotation processors of the app's own build: the support
library's class names in their class files become AndroidX's (ARouter's compiler and runtime name
the support Fragment; the app's fragments are AndroidX's).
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
