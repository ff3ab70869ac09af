#!/usr/bin/env python3
"""Copies the sources the build compiles into one folder: src/main/java and stubs/, less the files
named in the exclusion list (one path a line, relative to src/main/java; '#' starts a comment).
Usage: app-sources.py <basedir> <excluded-list> <out-dir>"""
import os
import shutil
import sys

base, listing, out = sys.argv[1:4]
excluded = set()
if os.path.exists(listing):
    for line in open(listing, encoding="utf-8"):
        line = line.split("#", 1)[0].strip()
        if line:
            excluded.add(line)
shutil.rmtree(out, ignore_errors=True)
count = 0
for root in ("src/main/java", "stubs"):
    top = os.path.join(base, root)
    for d, _, files in os.walk(top):
        for f in files:
            if not f.endswith((".java", ".kt")):
                continue
            rel = os.path.relpath(os.path.join(d, f), top)
            if root == "src/main/java" and rel in excluded:
                continue
            dst = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            shutil.copyfile(os.path.join(d, f), dst)
            count += 1
print(f"app-sources: {count} files into {out}, {len(excluded)} left out")
