#!/usr/bin/env python3
"""Links the files that build/sources.txt names (paths under src/main/java, one a line, '#' starts a
comment) into the folder that Maven compiles. Run by Maven at generate-sources:
  python3 tools/sources.py TARGET_DIR listed
  python3 tools/sources.py TARGET_DIR all      (the profile `all`: every file of src/main/java but
                                                the pieces A.2.kt, A.3.kt, ... of split classes,
                                                which repeat A)"""
import os, re, sys

PIECE = re.compile(r'\.\d+\.(kt|java)$')

TOP = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(TOP, 'src', 'main', 'java')


def listed():
    with open(os.path.join(TOP, 'build', 'sources.txt')) as f:
        for line in f:
            line = line.split('#', 1)[0].strip()
            if line:
                yield line


def every():
    for dirpath, _dirs, files in os.walk(SRC):
        for name in files:
            if name.endswith(('.kt', '.java')) and not PIECE.search(name):
                yield os.path.relpath(os.path.join(dirpath, name), SRC)


def main(target, mode):
    target = os.path.abspath(target)
    want = set(every() if mode == 'all' else listed())
    missing = [p for p in want if not os.path.isfile(os.path.join(SRC, p))]
    if missing:
        sys.exit('sources: build/sources.txt names files that are not there: ' + ', '.join(sorted(missing)[:20]))
    for dirpath, _dirs, files in os.walk(target):
        for name in files:
            rel = os.path.relpath(os.path.join(dirpath, name), target)
            if rel not in want:
                os.unlink(os.path.join(dirpath, name))
    for rel in want:
        dst = os.path.join(target, rel)
        if not os.path.lexists(dst):
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            os.symlink(os.path.join(SRC, rel), dst)
    print(f'sources: {len(want)} files in the build')
    return 0


if __name__ == '__main__':
    sys.exit(main(sys.argv[1], sys.argv[2] if len(sys.argv) > 2 else 'listed'))
