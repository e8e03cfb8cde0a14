#!/usr/bin/env bash
# Unpacks every AAR in $1/aars into $1/aar/<name>/ and the classes of its classes.jar (and libs/*.jar)
# into $1/classes; androidx.test:monitor, needed by Robolectric only, goes to $1/test-classes instead.
set -euo pipefail
target=$1
mkdir -p "$target/aar" "$target/classes" "$target/test-classes"
for f in "$target"/aars/*.aar; do
  name=$(basename "$f" .aar)
  dir="$target/aar/$name"
  [ -f "$dir/.done" ] && [ "$dir/.done" -nt "$f" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -q -o "$f" -d "$dir"
  out="$target/classes"
  case "$name" in monitor-*) out="$target/test-classes";; esac
  for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$out" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' 'META-INF/versions/*'
  done
  touch "$dir/.done"
done
